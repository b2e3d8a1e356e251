package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.tokens.MHeader
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors

/**
 * 1dp separator painted Neutral70. lambda2 is identical, so a style change here must also be made
 * there.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(1.dp).background(color = GaltezoColors.Neutral70))
}

/**
 * Same separator as lambda1.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(1.dp).background(color = GaltezoColors.Neutral70))
}

/**
 * Header row that opens the god power section of the list.
 */
internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    DeckDetailGodPowersHeader()
}

// Loading row: a progress indicator centered across the full width.
internal val lambda4: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Default-sized indicator, centered horizontally because the Box fills the row width.
        CircularProgressIndicator()
    }
}

/**
 * Zero-width Spacer with no height set, so this item takes up no visible room.
 */
internal val lambda5: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(0.dp))
}

/**
 * God power title. The 8dp horizontal padding insets it from the edges.
 */
internal val lambda6: @Composable () -> Unit = {
    Text(
        text = getStringResource(MR.strings.DeckDetail_GodPower),
        modifier = Modifier.padding(horizontal = 8.dp),
        color = Color.White,
        style = MaterialTheme.typography.MHeader,
    )
}
