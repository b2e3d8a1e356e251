/*
 * Renders one 40dp-tall row for a card in a deck detail list. The row layers faded card artwork
 * under a horizontal gradient, then a line with the mana cost drawn over the god's indicator icon,
 * the card name, and optional price and count badges. It can also add a thin strip in the god's
 * colour along the right edge. The outer Box stacks these layers in declaration order, so each
 * later child draws on top of the earlier ones. A preview renders the row with a fake card whose
 * name is too long to fit.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.galtezo.gods.unchained.android.modules.compose.PoppinsOutlinedText
import app.galtezo.gods.unchained.android.modules.compose.RemoteImage
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.android.modules.extensions.toPlainString
import app.galtezo.gods.unchained.android.sections.cardGallery.BadgeView
import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.color
import app.galtezo.gods.unchained.cards.indicatorIcon
import app.galtezo.gods.unchained.cards.fakes.FakeCardObjectMother

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.poppins
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

/**
 * price and count default to null, and each badge is drawn only when its value is non-null, so
 * callers pass null to hide it; showGodIndicator only toggles the coloured edge strip.
 */
@Composable
fun DeckCardItemView(
    card: Card,
    showGodIndicator: Boolean,
    price: Float? = null,
    count: Int? = null
) {
    // The clip on this outer Box rounds the corners of every stacked layer and cuts off any
    // artwork that scales taller than the 40dp row.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(40.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // An alpha of 0.3 dims the artwork so the white name text stays readable; FillWidth scales
        // the image to the row width, so its height can overflow and is cropped by the outer clip.
        RemoteImage(
            imageUrl = card.artworkImageUrl,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillWidth,
            alpha = 0.3f
        )

        // Gradient overlay fading the artwork into the background colour
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .height(40.dp)
                .background(brush = Brush.horizontalGradient(
                    listOf(
                        GaltezoColors.neutral90.copy(alpha = 0f),
                        GaltezoColors.neutral90
                    )
                ))
        )

        // SpaceBetween pushes the icon and name group to the start and the badges to the end; the
        // 12dp horizontal padding keeps the content away from the rounded corners.
        Row (
            modifier= Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            // weight(1f) lets this group take only the width left after the badge row is measured,
            // so a long name ends in an ellipsis instead of pushing the badges out of view.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The mana number is centred on top of the 24dp indicator icon because both sit in
                // the same centred Box.
                Box(contentAlignment = Alignment.Center) {
                    Image(
                        painter = rememberImageResource(card.god.indicatorIcon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )

                    // A white outline around the neutral text keeps the mana number legible over
                    // the icon.
                    PoppinsOutlinedText(
                        text = card.mana.toString(),
                        foregroundColor = GaltezoColors.neutral80,
                        outlineColor = Color.White,
                        fontSize = 16.sp
                    )
                }
                Text(
                    text = card.name,
                    color = Color.White,
                    style = MaterialTheme.typography.xsBoldBody.copy(fontFamily = poppins),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The price is formatted with toPlainString and followed by " ETH"; with a null
                // price the badge is skipped entirely.
                price?.let {
                    BadgeView(
                        text = "${it.toPlainString()} ETH",
                        backgroundColor = GaltezoColors.neutral20,
                        textColor = GaltezoColors.neutral80,
                        style = MaterialTheme.typography.xxsMediumBody
                    )
                }

                // Only null hides this badge, so a count of 0 still shows "x0"; a count of 3 shows
                // "x3".
                count?.let {
                    BadgeView(
                        text = "x$it",
                        backgroundColor = GaltezoColors.neutral20,
                        textColor = GaltezoColors.neutral80,
                        style = MaterialTheme.typography.xxsMediumBody
                    )
                }
            }
        }

        // This strip is declared last, so it draws above the gradient and the content row. It is
        // 4dp wide, pinned to the centre of the end edge, and takes the god's colour.
        if (showGodIndicator) {
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .width(4.dp)
                    .align(Alignment.CenterEnd)
                    .background(color = card.god.color)
            )
        }
    }
}

@Preview
@Composable
fun DeckCardItemView_Preview() {
    // The long name exercises the single-line ellipsis. Because both price and count are set, both
    // badges appear next to the shortened name.
    DeckCardItemView(
        card = FakeCardObjectMother.cadenceOfTheInfiniteSands.copy(name = "Test with name too large to fit into de item view"),
        showGodIndicator = true,
        price = 0.00000404f,
        count = 3
    )
}
