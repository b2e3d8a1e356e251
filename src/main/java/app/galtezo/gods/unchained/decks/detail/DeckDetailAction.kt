/*
 * Lists the actions for a deck's detail state: loading by id with its success or failure, opening
 * and closing the copy-code view, and setting navigation.
 */
package app.galtezo.gods.unchained.decks.detail

sealed interface DeckDetailAction {
    data class FetchDeckDetail(val id: Int): DeckDetailAction
    data class DeckDetailSuccess(val deckDetail: DeckDetail): DeckDetailAction
    data class DeckDetailError(val error: Throwable, val id: Int): DeckDetailAction

    object OpenCopyCode: DeckDetailAction
    data class CloseCopyCode(val didCopyCode: Boolean): DeckDetailAction

    data class SetNavigation(val routeTag: DeckDetailRoute.Tag?): DeckDetailAction
}
