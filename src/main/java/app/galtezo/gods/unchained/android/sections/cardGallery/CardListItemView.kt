/*
 * Draws one card gallery entry as Compose UI from a single Card, holding no state of its own.
 * CardListItemView passes the god's color to ColorRibbonCard, then stacks a god chip, the card
 * image beside its name and effect, and a row of badges. GodIndicatorView and BadgeView are the
 * chip pieces it draws with. A preview renders shared preview content inside GaltezoTheme.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.RemoteImage
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.CardType
import app.galtezo.gods.unchained.cards.color
import app.galtezo.gods.unchained.cards.indicatorIcon
import app.galtezo.gods.unchained.cards.label

import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.cards.ColorRibbonCard
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsRegularBody

@Composable
fun CardListItemView(card: Card, modifier: Modifier = Modifier) {

	ColorRibbonCard(card.god.color, modifier, backgroundColor = GaltezoColors.neutral90) {

		// End alignment pushes the god chip and the badge row to the right edge. Start padding is
		// zero while the other three sides get 8dp.
		Column(
			modifier = Modifier
				.padding(top = 8.dp, end = 8.dp, bottom = 8.dp, start = 0.dp),
			verticalArrangement = Arrangement.spacedBy(8.dp),
			horizontalAlignment = Alignment.End,
		) {
			GodIndicatorView(card.god)

			Row(
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.CenterVertically
			) {

				// A fixed 88 by 120 dp size gives every entry the same image footprint, whatever
				// the loaded image's own size.
				RemoteImage(card.imageUrl, Modifier.size(width = 88.dp, height = 120.dp))

				// fillMaxWidth takes whatever width the Row has left after the 88dp image and its
				// 8dp spacing.
				Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {

					// The name is capped at 2 lines and the effect below it at 4, so long text is
					// cut off rather than growing the entry.
					Text(text = card.name, color = Color.White, maxLines = 2, style = MaterialTheme.typography.mHeader)
					Text(text = card.effect, color = GaltezoColors.neutral20, style = MaterialTheme.typography.xxsRegularBody, maxLines = 4)
				}
			}

			Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {

				// The set badge is always drawn. A tribe badge is added only when the type is
				// CardType.Creature and its tribe is non-null, so a non-creature card shows one
				// badge.
				BadgeView(card.set)

				(card.type as? CardType.Creature)?.let { creature ->
					creature.tribe?.let { BadgeView(it) }
				}

			}
		}

	}

}

@Composable
fun GodIndicatorView(god: CardGod) {
	Row(
		modifier = Modifier
			.background(GaltezoColors.neutral80, MaterialTheme.shapes.small)
			.padding(horizontal = 8.dp, vertical = 4.dp),
		horizontalArrangement = Arrangement.spacedBy(4.dp),
		verticalAlignment = Alignment.Top
	) {
		// The null description marks the icon as decorative, since the label text beside it names
		// the god.
		Image(
			painter = rememberImageResource(god.indicatorIcon),
			contentDescription = null,
			modifier = Modifier.size(16.dp)
		)

		// The label uses the god's color, the same value CardListItemView hands to the ribbon
		// card.
		Text(
			text = getStringResource(god.label),
			color = god.color,
			style = MaterialTheme.typography.xxsMediumBody
		)
	}
}

/**
 * By default maxLines is Int.MAX_VALUE, so there is no line limit. The background, shape and
 * padding match GodIndicatorView, so the chips look alike.
 */
@Composable
fun BadgeView(text: String, maxLines: Int = Int.MAX_VALUE, textColor: Color = GaltezoColors.neutral20, backgroundColor: Color = GaltezoColors.neutral80, style : TextStyle = MaterialTheme.typography.xxsMediumBody) {
	Text(
		modifier = Modifier
			.background(backgroundColor, MaterialTheme.shapes.small)
			.padding(horizontal = 8.dp, vertical = 4.dp), text = text, color = textColor, maxLines = maxLines, style = style
	)
}

@Composable
@Preview(showBackground = true)
private fun CardListItemView_Preview() {
	// The preview body comes from CardListItemViewComposables and is passed as GaltezoTheme's
	// content, so it renders under the app theme.
	GaltezoTheme(content = CardListItemViewComposables.cardListItemPreviewContent)
}
