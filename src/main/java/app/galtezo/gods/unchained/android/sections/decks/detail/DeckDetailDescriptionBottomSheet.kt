package app.galtezo.gods.unchained.android.sections.decks.detail

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

import cafe.adriel.voyager.core.screen.Screen

class DeckDetailDescriptionBottomSheet(
    private val description: String,
    private val onClose: () -> Unit,
) : Screen {

    @Composable
    override fun Content() {
        // Back press calls onClose instead of performing the default back navigation.
        BackHandler { onClose() }
        Page(description, onClose)
    }
}
