package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.compose.architecture.ViewStore

/**
 * Scaffold content that hosts the gallery list. It keeps 8 dp above the list and 8 dp between
 * every pair of rows, headers included.
 */
internal class CardGalleryPageContent(
    private val store: ViewStore<CardGalleryState, CardGalleryAction>,
    private val innerPadding: PaddingValues,
) : @Composable (padding: PaddingValues) -> Unit {

    // The padding passed here is ignored; the captured innerPadding is applied at the end of the list
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Because spacedBy applies to every row, the trailing spacer also sits 8 dp below the last
        // card.
        LazyColumn(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = CardGalleryListContent(store, innerPadding),
        )
    }
}
