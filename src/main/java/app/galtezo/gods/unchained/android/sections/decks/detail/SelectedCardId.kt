/*
 * Reads the id of the card whose detail is open by chaining the state's route with the card-detail
 * case; the result is null unless that route holds a card.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import app.galtezo.gods.unchained.decks.detail.DeckDetailRoute
import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import com.galtezo.mgframework.architecture.asOptional

internal object SelectedCardId: (DeckDetailState) -> String? {
    override fun invoke(state: DeckDetailState): String? =
        DeckDetailState.route
            .asOptional()
            .plus(DeckDetailRoute.cardDetail)
            .extract(state)?.card?.id
}
