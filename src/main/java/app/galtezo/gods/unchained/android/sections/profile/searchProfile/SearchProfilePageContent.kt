/*
 * Renders the profile search results as a lazy list driven by the ViewStore's results Resource. It
 * shows a loading row, an error row, or one clickable row per player followed by a bottom spacer.
 * Tapping a player row builds a LinkPlayerAction from the store, that player and onLinkPlayer, and
 * uses it as the click handler.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.galtezo.gods.unchained.profile.EmptyProfileAction
import app.galtezo.gods.unchained.profile.EmptyProfileState
import com.galtezo.mgframework.architecture.utils.Resource
import com.galtezo.mgframework.compose.architecture.ViewStore

internal class SearchProfilePageContent(
    private val store: ViewStore<EmptyProfileState, EmptyProfileAction>,
    private val onLinkPlayer: () -> Unit,
    private val innerPadding: PaddingValues,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        LazyColumn {
            val results = store.state.results
            // The branches are exclusive. A results value that is none of Loading, Error or
            // Success adds no items, so the list stays empty.
            if (results == Resource.Loading) item(content = SearchProfileComposables.PageComposables.loadingItem)
            else if (results is Resource.Error) item(content = SearchProfileComposables.PageComposables.emptyErrorItem)
            else if (results is Resource.Success) {
                val items = results.data
                // PlayerIdSelector gives each row its Compose key, which must be unique, so duplicate
                // keys among results would crash the list.
                items(items, PlayerIdSelector) { player ->
                    PlayerSearchResultView(
                        player = player,
                        modifier = Modifier.clickable(
                            onClick = LinkPlayerAction(
                                store = store,
                                player = player,
                                onLinkPlayer = onLinkPlayer,
                            )
                        )
                    )
                }
                // The spacer sized from innerPadding is added only in the Success branch, after
                // the last player row. Loading and error states never get it.
                item { BottomSpacer(innerPadding)(this) }
            }
        }
    }
}
