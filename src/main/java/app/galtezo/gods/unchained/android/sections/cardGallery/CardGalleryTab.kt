/*
 * Provides the bottom-bar tab for the card gallery. It builds the tab options, which include the
 * tab's position, title and icon. Its content is a nested navigator that starts at the gallery
 * page.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.common.resources.MR
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

object CardGalleryTab : Tab {

    /**
     * remember has no keys, so the title and image read on the first composition stay in the
     * options for as long as this call site stays composed.
     */
    override val options: TabOptions @Composable get() {
        val image = rememberImageResource(MR.images.three_cards)
        val title = getStringResource(MR.strings.bottomBar_CardGallery)
        return remember {
            TabOptions(
                index = 2u,
                title = title,
                icon = image
            )
        }
    }

    @Composable
    override fun Content() {
        // A nested Navigator gives the gallery its own back stack, starting at CardGalleryPage,
        // separate from the tab navigator.
        Navigator(CardGalleryPage())
    }

}
