/*
 * Draws one deck as a list card in Jetpack Compose. A ribbon card tinted with the deck god's color
 * holds the god artwork, with a fixed-height gradient panel laid over it. The panel shows the deck
 * name and god indicator at the top. At the bottom it shows the card-type counts on the left and
 * the price and win-rate badges on the right. Data flows one way from the Deck value into the
 * views, no state is held, and CardTypesView draws each count.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.RemoteImage
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.android.sections.cardGallery.BadgeView
import app.galtezo.gods.unchained.android.sections.cardGallery.GodIndicatorView
import app.galtezo.gods.unchained.cards.cardGod
import app.galtezo.gods.unchained.cards.color
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.list.Deck
import app.galtezo.gods.unchained.decks.list.fakes.FakeDeckObjectMother

import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.cards.ColorRibbonCard
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

import dev.icerock.moko.resources.ImageResource

/**
 * The caller's modifier is extended with fillMaxWidth, so the card always spans the width its
 * parent allows.
 */
@Composable
fun DeckItemListView(deck: Deck, modifier: Modifier = Modifier) {
    // The ribbon color comes from deck.god through cardGod.color, so decks of the same god share a
    // ribbon color.
    ColorRibbonCard(
        deck.god.cardGod.color,
        modifier = modifier.fillMaxWidth(),
        backgroundColor = GaltezoColors.neutral90
    ) {
        // Box stacks its children in order, so the artwork is drawn first and the gradient panel
        // paints over its top part.
        Box(contentAlignment = Alignment.TopStart) {
            // FillWidth scales the artwork to the card width and TopCenter keeps its top edge
            // visible when the height is cropped.
            RemoteImage(
                deck.god.imageUrl,
                Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.TopCenter
            )

            // Gradient overlay drawn on top of the god artwork
            Column(Modifier
                .height(112.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            GaltezoColors.neutral90.copy(alpha = 0.5f),
                            GaltezoColors.neutral90
                        )
                    )
                )
                .padding(8.dp), Arrangement.SpaceBetween, Alignment.Start) {

                // With the panel fixed at 112dp and arranged SpaceBetween, this row sits at the
                // top and the counts row sits at the bottom.
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                    // The name takes 67% of the row width, so the god indicator keeps room on the
                    // right, and long names are cut to two lines with an ellipsis.
                    Text(
                        deck.name,
                        Modifier
                            .padding(end = 16.dp)
                            .fillMaxWidth(.67f),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.mHeader
                    )
                    GodIndicatorView(deck.god.cardGod)
                }

                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                        // The named argument and the positional ones below fill the same
                        // background parameter.
                        CardTypesView(deck.creatures, background = MR.images.bg_creature)
                        CardTypesView(deck.spells, MR.images.bg_spells)
                        CardTypesView(deck.relics, MR.images.bg_relics)
                    }

                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                        // The price goes into the label through string interpolation, followed by
                        // the ETH unit.
                        BadgeView("${deck.price} ETH", textColor = GaltezoColors.neutral20, backgroundColor = GaltezoColors.neutral80)
                        // winrate is treated as a fraction and truncated, not rounded. For
                        // example, 0.537 becomes 53.7, and toInt gives "53% WR".
                        BadgeView("${(deck.winrate * 100).toInt()}% WR", textColor = GaltezoColors.primary, backgroundColor =GaltezoColors.primary.copy(alpha = 0.2f))
                    }
                }

            }

        }
    }
}

/**
 * Draws a 24dp icon with the count centered on top of it. The icon has no content description, so
 * accessibility services skip it as decorative.
 */
@Composable
private fun CardTypesView(count: Int, background: ImageResource) {
    Box(contentAlignment = Alignment.Center) {
        Image(
            painter = rememberImageResource(background), contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // The count is shown as written, so 12 gives "12". A large count can spill past the 24dp
        // icon because the Box wraps its content.
        Text(
            "$count", color = GaltezoColors.neutral10,
            style = MaterialTheme.typography.xxsMediumBody
        )
    }
}


/**
 * Renders the card with the fake test deck inside GaltezoTheme, so the design-system styles apply
 * in the IDE preview.
 */
@Preview @Composable fun DeckItemListView_Preview() { GaltezoTheme { DeckItemListView(
    FakeDeckObjectMother.testDeck) } }
