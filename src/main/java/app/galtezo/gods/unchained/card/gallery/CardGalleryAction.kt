/*
 * Defines every message the card gallery reacts to: fetch requests for cards and gods, each paired
 * with an error and a success result, search query edits, opening, updating, clearing and closing
 * filter groups, and navigation changes.
 */
package app.galtezo.gods.unchained.card.gallery

import app.galtezo.gods.unchained.cards.Card
import app.galtezo.gods.unchained.cards.God
import app.galtezo.gods.unchained.cards.SelectableCardFilterGroup

sealed interface CardGalleryAction {
    object FetchCardGallery: CardGalleryAction
    data class CardGalleryError(val error: Throwable): CardGalleryAction

    data class CardGallerySuccess(val data: List<Card>): CardGalleryAction

    object FetchGods: CardGalleryAction
    data class GodsError(val error: Throwable): CardGalleryAction

    data class GodsSuccess(val data: List<God>): CardGalleryAction

    data class ChangeQuery(val input: String): CardGalleryAction
    /**
     * The star projection lets one action type carry a filter group of any value type.
     */
    data class OpenFilter(val filterGroup: SelectableCardFilterGroup<*>): CardGalleryAction

    object CloseFilter: CardGalleryAction
    data class UpdateFilter(val filterGroup: SelectableCardFilterGroup<*>): CardGalleryAction

    data class ClearFilterGroup(val filterGroup: SelectableCardFilterGroup<*>): CardGalleryAction

    object ClearAllFilters: CardGalleryAction

    data class SetNavigation(val routeTag: CardGalleryRoute.Tag?): CardGalleryAction
}
