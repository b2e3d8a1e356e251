/*
 * Defines the decks tab of a Voyager tab navigator, supplying its bar options and its own nested
 * screen stack.
 */
package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

object DecksTab : Tab {
    override val options: TabOptions
        @Composable
        get() {
            val icon = rememberImageResource(MR.images.decks)
            val title = getStringResource(MR.strings.bottomBar_Decks)
            // Because remember has no keys, the options built from the first icon and title are
            // kept while this stays in composition.
            return remember {
                TabOptions(
                    index = 1u,
                    title = title,
                    icon = icon
                )
            }
        }

    /**
     * The tab's own Navigator starts its stack at MetaDecksPage.
     */
    @Composable
    override fun Content() =
        Navigator(MetaDecksPage())
}
