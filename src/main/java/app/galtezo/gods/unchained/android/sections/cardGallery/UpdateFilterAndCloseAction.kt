/*
 * Turns the dialog's save into two store actions: UpdateFilter carries the edited filter group,
 * and CloseFilter follows it, so saving both applies the selection and dismisses the filter.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup

import com.galtezo.mgframework.compose.architecture.ViewStore

internal class UpdateFilterAndCloseAction(
    private val store: ViewStore<CardGalleryState, CardGalleryAction>,
) : (SelectableCardFilterGroup<*>) -> Unit {

    override fun invoke(group: SelectableCardFilterGroup<*>) {
        store.send(CardGalleryAction.UpdateFilter(group))
        store.send(CardGalleryAction.CloseFilter)
    }
}
