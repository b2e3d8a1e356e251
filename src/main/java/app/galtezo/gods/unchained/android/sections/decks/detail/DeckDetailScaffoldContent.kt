/*
 * Renders the deck detail screen body as a lazy list, plus a copy-code dialog when the state flags
 * the code as opened. The class is built with its dependencies and then called as a composable.
 * The list content comes from DeckDetailLazyContent with the stored inner padding. The dialog
 * callbacks send CloseCopyCode actions to the view store. Copying also writes the deck string to
 * the clipboard and shows a snackbar in the coroutine scope.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import app.galtezo.gods.unchained.decks.detail.DeckDetailInfo
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import app.galtezo.gods.unchained.decks.detail.ResourceDetail

import com.galtezo.mgframework.compose.architecture.ViewStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeckDetailScaffoldContent(
    private val viewStore: ViewStore<DeckDetailState, DeckDetailAction>,
    private val innerPadding: PaddingValues,
    private val clipboardManager: ClipboardManager,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
) {
    // The padding passed here is ignored; the list content receives innerPadding instead.
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        LazyColumn(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = DeckDetailLazyContent(viewStore, innerPadding)
        )

        // The dialog appears only when openedCode is true and deckDetailInfo is a Success, so
        // while the detail is loading or has failed nothing is shown even if the flag is set.
        if (viewStore.state.openedCode) {
            (viewStore.state.deckDetailInfo as? ResourceDetail.Success<DeckDetailInfo>)?.let { deckDetail ->
                DeckDetailCopyCodeDialog(
                    deckString = deckDetail.data.deckString,
                    closeDialog = {
                        viewStore.send(DeckDetailAction.CloseCopyCode(didCopyCode = false))
                    },
                    copyCode = {
                        clipboardManager.setText(AnnotatedString(deckDetail.data.deckString))

                        coroutineScope.launch {
                            // The close action is sent before the snackbar because showSnackbar
                            // suspends until the snackbar is dismissed, so the reverse order would
                            // leave the dialog open that long.
                            viewStore.send(DeckDetailAction.CloseCopyCode(didCopyCode = true))
                            scaffoldState.snackbarHostState.showSnackbar(message = "")
                        }
                    }
                )
            }
        }
    }
}
