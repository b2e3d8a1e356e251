/*
 * Sends CloseFilter to the store when invoked; FilterOverlayContent uses it as the click handler
 * of the dimmed backdrop behind the filter dialog.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class CloseFilterAction(
    private val store: ViewStore<CardGalleryState, CardGalleryAction>,
) : () -> Unit {
    override fun invoke() = store.send(CardGalleryAction.CloseFilter)
}
