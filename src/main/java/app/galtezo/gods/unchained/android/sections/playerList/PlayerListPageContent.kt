package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListRoute
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.components.topbars.TitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.navigation.NavigationLink

internal class PlayerListPageContent(
    private val viewStore: ViewStore<PlayerListState, PlayerListAction>,
    private val store: Store<PlayerListState, PlayerListAction>,
    private val unlinkProfileConfirmation: MutableState<Boolean>,
    private val uriHandler: UriHandler
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The linked profile view gets this derived store, not the full one, and its own binding
        // built from bindingRead and bindingWrite.
        val bindingStore = store.derived(linkedProfileSelector)
        val binding = viewStore.binding(bindingRead, bindingWrite)
        // spacedBy(8.dp) adds to the children's top padding: 8 + 8 gives 16dp above the linked
        // profile view and 16dp above the divider.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleTopBar(
                title = MR.strings.bottomBar_Home.getStringResource(),
                actions = TitleTopBarActions(uriHandler)
            )
            // This link gets a separate binding from the linked profile view, and reports through
            // a listener built on the plain store rather than the view store.
            NavigationLink(
                route = PlayerListRoute.SearchPlayer,
                binding = viewStore.binding(searchPlayerRead, searchPlayerWrite),
                listener = searchPlayerAction(store),
                content = SearchPlayerLinkContent
            )
            PlayerListLinkedProfileView(
                store = bindingStore,
                binding = binding,
                // Kept across recompositions as long as the confirmation state is the same
                onClick = remember(unlinkProfileConfirmation) { unlinkProfileRequest(unlinkProfileConfirmation) },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
            )
            Divider(
                modifier = Modifier.padding(top = 8.dp),
                color = GaltezoColors.neutral60,
                thickness = 0.5.dp
            )
        }
    }

}
