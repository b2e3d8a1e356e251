package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import cafe.adriel.voyager.core.screen.Screen

class PlayerListPage : Screen {
    @Composable
    override fun Content() {
        // Taken from Hilt rather than constructed, so recomposition reuses one store.
        val viewStore = hiltViewModel<PlayerListViewStore>()

        Page(viewStore)
    }
}
