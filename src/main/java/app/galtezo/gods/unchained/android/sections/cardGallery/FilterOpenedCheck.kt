/*
 * Reports whether a filter dialog is open by checking the store's openedFilter against null,
 * reading the current state each time it is invoked.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class FilterOpenedCheck(
    private val store: ViewStore<CardGalleryState, CardGalleryAction>,
) : () -> Boolean {
    override fun invoke(): Boolean = store.state.openedFilter != null
}
