/*
 * Lays out the heading row for one card type: a 24dp indicator image with the count drawn over its
 * centre, then the type's label in the header style. The count is passed in ready-made by the
 * caller and is not derived here. The image comes from the type's indicator resource and the label
 * from its string resource.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.decks.detail.SimpleCardType

import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody

/**
 * Header of one card type: the count over the type's background image, then the type's label.
 */
@Composable
fun DeckDetailItemHeader(cardType: SimpleCardType, count: Int) {
    // The row has 16dp side padding and 8dp between the badge and the label. Vertical centring
    // lines both up on their middles.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Box draws its children in order, so the count text sits on top of the image. Both are
        // centred.
        Box(contentAlignment = Alignment.Center) {
            // The image has no content description because the count and label beside it carry the
            // meaning.
            Image(
                painter = rememberImageResource(cardType.indicator),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // The count is shown as plain digits, so 12 becomes "12". If the text is wider than
            // 24dp, the Box grows to fit it.
            Text(
                text = "$count",
                color = GaltezoColors.neutral10,
                style = MaterialTheme.typography.xxsMediumBody
            )
        }
        // The label is white and uses the header style.
        Text(
            text = getStringResource(cardType.label),
            color = Color.White,
            style = MaterialTheme.typography.mHeader
        )
    }
}
