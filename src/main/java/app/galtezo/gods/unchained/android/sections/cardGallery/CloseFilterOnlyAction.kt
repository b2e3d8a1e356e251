/*
 * Sends only CloseFilter, with no update or clear, and FilterOverlayContent passes it as the
 * dialog's onClose, so closing that way leaves filter groups unchanged.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class CloseFilterOnlyAction(
    private val store: ViewStore<CardGalleryState, CardGalleryAction>,
) : () -> Unit {
    override fun invoke() = store.send(CardGalleryAction.CloseFilter)
}
