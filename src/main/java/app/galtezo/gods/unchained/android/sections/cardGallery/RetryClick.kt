/*
 * Retries loading by sending two actions to the view store on each click: FetchCardGallery first,
 * then FetchGods.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class RetryClick(
    private val viewStore: ViewStore<CardGalleryState, CardGalleryAction>
) : () -> Unit {
    override fun invoke() {
        viewStore.send(CardGalleryAction.FetchCardGallery)
        viewStore.send(CardGalleryAction.FetchGods)
    }
}
