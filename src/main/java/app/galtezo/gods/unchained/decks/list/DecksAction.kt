package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.decks.detail.DeckDetailAction
import com.galtezo.mgframework.architecture.Prism

sealed interface DecksAction {
  // Mechanical actions
  object FetchDecks : DecksAction
  data class DecksError(val error: Throwable) : DecksAction
  data class DecksSuccess(val data: List<Deck>) : DecksAction
  data class ChangeQuery(val input: String) : DecksAction
  data class OpenFilter(val filterGroup: SelectableDeckFilterGroup<*>) : DecksAction
  object CloseFilter : DecksAction
  data class UpdateFilter(val filterGroup: SelectableDeckFilterGroup<*>) : DecksAction
  data class ClearFilterGroup(val filterGroup: SelectableDeckFilterGroup<*>) : DecksAction
  object ClearAllFilters : DecksAction

  // Routing actions
  data class SetNavigation(val routeTag: DecksRoute.Tag?) : DecksAction

  // Deck detail
  data class DeckDetails(val action: DeckDetailAction) : DecksAction

  companion object {
    /**
     * Lets deck-detail actions travel inside DecksAction. extract returns null for every other
     * action, so only DeckDetails maps back to a DeckDetailAction. The getter builds a new Prism
     * on each access.
     */
    val deckDetails: Prism<DecksAction, DeckDetailAction>
      get() = Prism(
        embed = { DeckDetails(it) },
        extract = { action ->
          when (action) {
            is DeckDetails -> action.action
            else -> null
          }
        }
      )
  }
}
