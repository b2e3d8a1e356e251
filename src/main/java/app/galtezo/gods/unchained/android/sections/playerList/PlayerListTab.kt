/*
 * Declares a Voyager tab whose content runs its own nested Navigator rooted at PlayerListPage, so
 * screens pushed from that page stack inside this tab.
 */
package app.galtezo.gods.unchained.android.sections.playerList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.common.resources.MR

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

object PlayerListTab : Tab {

    override val options: TabOptions @Composable get() {
        val icon = rememberImageResource(MR.images.home)
        val title = getStringResource(MR.strings.bottomBar_Home)
        // Index 0u orders this tab first; remember without keys builds the options once and reuses
        // them across recompositions.
        return remember { TabOptions(0u, title, icon) }
    }

    @Composable
    override fun Content() {
        Navigator(PlayerListPage())
    }
}
