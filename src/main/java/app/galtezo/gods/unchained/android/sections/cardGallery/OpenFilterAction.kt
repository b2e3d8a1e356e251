/*
 * Builds a no-argument callback that sends an open-filter action for one captured filter group to
 * the card gallery store.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class OpenFilterAction(private val store: ViewStore<CardGalleryState, CardGalleryAction>, private val filter: SelectableCardFilterGroup<*>) : () -> Unit {
    /**
     * Each call sends a fresh action.
     */
    override operator fun invoke() = store.send(CardGalleryAction.OpenFilter(filter))
}
