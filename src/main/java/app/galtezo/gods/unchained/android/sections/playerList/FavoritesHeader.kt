/*
 * Supplies a lazy-list item composable that draws the favorites section header as full-width white
 * text in the mHeader style, with its string resolved from MR.strings through getStringResource.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.designSystem.tokens.mHeader

/**
 * Modifier order matters here: fillMaxWidth is applied first, and the two padding calls then inset
 * the content within that full width. The text therefore sits 16dp from each side, with 8dp of
 * space below it before the next item.
 */
internal val favoritesHeader: @Composable (LazyItemScope.() -> Unit)
    get() = {
        Text(
            text = getStringResource(resource = MR.strings.playerList_Favorites),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            color = Color.White,
            style = MaterialTheme.typography.mHeader,
        )
    }
