/*
 * Renders the top of a deck detail screen as a stateless Compose layout built only from its
 * parameters. A circular remote image sits beside the deck name and a horizontally scrolling strip
 * of per-god card counts. A row of two badges for price and winrate sits below them.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.RemoteImage
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.sections.cardGallery.BadgeView
import app.galtezo.gods.unchained.cards.CardGod
import app.galtezo.gods.unchained.cards.color
import app.galtezo.gods.unchained.cards.indicatorIcon
import app.galtezo.gods.unchained.cards.label

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody

import java.math.BigDecimal

/**
 * Each entry in cardGods pairs a god with a card count and becomes one chip. Price is shown as
 * entered with an ETH suffix, and winrate is read as a fraction, so 0.5 displays as 50%.
 */
@Composable
fun DeckDetailHeader(
    name: String,
    image: String,
    cardGods: Map<CardGod, Int>,
    price: Float,
    winrate: Float
) {
    // Spacing of 16dp separates the image-and-name row from the badge row below it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // FillWidth scales the image to the 80dp width, and the circle clip crops whatever
            // overflows vertically.
            RemoteImage(
                imageUrl = image,
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.FillWidth
            )

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // Limited to one ellipsized line so a long name cannot grow the header or wrap
                // under the chip strip.
                Text(
                    text = name,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.xlHeader
                )

                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Map entries are converted to a list of pairs because items needs a List.
                    // Chips appear in the map's iteration order, with first as the god and second
                    // as its count.
                    items(items = cardGods.toList()) { god ->
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The null description makes the icon decorative for accessibility
                            // services; the neighbouring text carries the count and label.
                            Image(
                                painter = rememberImageResource(image = god.first.indicatorIcon),
                                contentDescription = null
                            )

                            // A count of 12 renders as "12 " followed by the god's resolved label
                            // string, tinted in that god's colour.
                            Text(
                                text = "${god.second} ${god.first.label.getStringResource()}",
                                color = god.first.color,
                                style = MaterialTheme.typography.xsRegularBody
                            )
                        }
                    }
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Going through the Float's string instead of BigDecimal(double) keeps the short
            // decimal form. For example, 0.05f shows as "0.05" rather than a long binary
            // expansion. toPlainString avoids exponent form, so 1.0E-4f becomes "0.00010".
            BadgeView(
                text = "${BigDecimal(price.toString()).toPlainString()} ETH",
                backgroundColor = GaltezoColors.neutral20,
                textColor = GaltezoColors.neutral80,
                style = MaterialTheme.typography.xsBoldBody
            )

            // toInt truncates toward zero, so a winrate of 0.537 gives 53.7 and displays as "53%
            // WR", never rounded up.
            BadgeView(
                text = "${(100 * winrate).toInt()}% WR",
                backgroundColor = GaltezoColors.primary.copy(alpha = 0.2f),
                textColor = GaltezoColors.primary,
                style = MaterialTheme.typography.xsBoldBody
            )
        }
    }
}
