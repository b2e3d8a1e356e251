package app.galtezo.gods.unchained.decks.detail

import com.galtezo.mgframework.architecture.Lens
import java.util.UUID

data class DeckDetailState(
    val deckId: Int,
    val funnelDeckList: String,
    val deckDetailInfo: ResourceDetail<DeckDetailInfo> = ResourceDetail.Idle,
    val openedCode: Boolean = false,
    val route: DeckDetailRoute? = null,
    val funnelId: String = UUID.randomUUID().toString(),
) {
    companion object {
        /**
         * Each call gets a fresh random funnelId, so two new states never share one.
         */
        fun doNewState(): DeckDetailState =
            DeckDetailState(0, "")

        /**
         * The setter copies the state, so funnelId and the other fields stay unchanged.
         */
        val route: Lens<DeckDetailState, DeckDetailRoute?>
            get() = Lens(
                getter = { it.route },
                setter = { s, route -> s.copy(route = route) },
            )
    }
}
