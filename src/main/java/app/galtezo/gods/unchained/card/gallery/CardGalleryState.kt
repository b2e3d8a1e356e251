package app.galtezo.gods.unchained.card.gallery

import app.galtezo.gods.unchained.cards.AndCardFilter
import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.God
import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup

import com.galtezo.mgframework.architecture.Lens

import java.util.UUID

/**
 * funnelId gets a fresh random UUID for each new state; copy keeps the existing one.
 */
data class CardGalleryState(
        val cards: Resource<List<Card>> = Resource.Idle,
        val gods: Resource<List<God>> = Resource.Idle,
        val filters: CardFiltersSubState = CardFiltersSubState.initialState(listOf(), listOf()),
        val openedFilter: SelectableCardFilterGroup<*>? = null,
        val route: CardGalleryRoute? = null,
        val funnelId: String = UUID.randomUUID().toString()
) {

    /**
     * Non-success states pass through unfiltered. The filter runs again on every call, so
     * getFilteredCardsCount repeats the whole pass.
     */
    fun getFilteredCards(): Resource<List<Card>> = when (val resource = cards) {
        Resource.Idle -> Resource.Idle
        Resource.Loading -> Resource.Loading
        is Resource.Error -> Resource.Error(resource.error)
        is Resource.Success -> Resource.Success(
                AndCardFilter(filters = filters.filtersToApply).filterCards(
                        cards = resource.data
                )
        )
    }

    /**
     * Both counts are 0 while idle, loading or failed, not only when the list is empty.
     */
    fun getTotalCardsCount() = (cards as? Resource.Success)?.data?.size ?: 0

    fun getFilteredCardsCount() = (getFilteredCards() as? Resource.Success)?.data?.size ?: 0

    fun getFiltersList(): List<SelectableCardFilterGroup<*>> = listOf(
            filters.god,
            filters.type,
            filters.rarity,
            filters.manaCost,
            filters.set,
            filters.tribe
    )

    /**
     * A query of only whitespace does not count as a selected filter.
     */
    fun getAreSelectedFilters() = getFiltersList()
            .any { it.selectedQuantity > 0 }
            || filters.query.isNotBlank()

    companion object {

        fun newState() = CardGalleryState()

        val route get() = Lens<CardGalleryState, CardGalleryRoute?>(
                { it.route },
                { state, route -> state.copy(route = route) }
        )
    }
}
