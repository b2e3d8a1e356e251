/*
 * Lazy-list item for an empty deck list. It shows an error message from the shared string
 * resources and a retry button that asks the store it holds to fetch the decks again.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.GenericErrorView
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.buttons.FilledButton

internal class EmptyCardsItem(
    private val store: ViewStore<DecksState, DecksAction>
) : LazyItemScopeContent {
    @Composable
    override fun LazyItemScope.Content() = GenericErrorView(
        getStringResource(MR.strings.cardGallery_EmptyCardsError),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Retry only sends FetchDecks to the store. Any loading or change of state that follows
        // happens in the store, not here.
        FilledButton(
            onClick = { store.send(DecksAction.FetchDecks) },
            text = getStringResource(MR.strings.tryAgain)
        )
    }
}
