/*
 * Lazy-list item for when the active filters leave no decks. It shows an illustration, a white
 * message and a button that clears every filter through the store. The three children sit in one
 * column, centered horizontally.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.buttons.ButtonSize
import com.galtezo.mgframework.compose.designSystem.components.buttons.OutlinedButton
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody

internal class NoResultsItem(
    private val store: ViewStore<DecksState, DecksAction>
) : LazyItemScopeContent {
    @Composable
    override fun LazyItemScope.Content() = Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = rememberImageResource(MR.images.empty_codex),
            contentDescription = null
        )
        Text(
            text = getStringResource(MR.strings.cardGallery_FiltersNoResult),
            color = Color.White,
            style = MaterialTheme.typography.xsBoldBody
        )
        OutlinedButton(
            onClick = { store.send(DecksAction.ClearAllFilters) },
            text = getStringResource(MR.strings.cardGallery_ClearAllFilters),
            size = ButtonSize.Medium
        )
    }
}
