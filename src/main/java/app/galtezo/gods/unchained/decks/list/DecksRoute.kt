package app.galtezo.gods.unchained.decks.list

import app.galtezo.gods.unchained.decks.detail.DeckDetailState
import com.galtezo.mgframework.architecture.Prism

sealed class DecksRoute {

    data class DeckDetail(val state: DeckDetailState) : DecksRoute()

    sealed class Tag {
        data class DeckDetail(val deckId: Int) : Tag()
    }

    companion object {
        /**
         * extract yields null for any route other than DeckDetail, so the prism matches only that
         * case.
         */
        val deckDetail: Prism<DecksRoute, DeckDetailState> = Prism(
            embed = { state -> DeckDetail(state) },
            extract = { (it as? DeckDetail)?.state }
        )
    }
}
