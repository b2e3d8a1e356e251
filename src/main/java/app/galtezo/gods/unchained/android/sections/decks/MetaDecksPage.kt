package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.core.screen.Screen

class MetaDecksPage : Screen{
    @Composable
    override fun Content(){
        // Hilt supplies the store, reused across recompositions while its owner lives.
        val model = hiltViewModel<MetaDecksViewStore>()
        Page(model)
    }
}
