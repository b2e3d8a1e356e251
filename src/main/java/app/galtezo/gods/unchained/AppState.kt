package app.galtezo.gods.unchained

import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.decks.list.DecksState
import app.galtezo.gods.unchained.player.list.PartialPlayerListState
import app.galtezo.gods.unchained.player.list.PlayerListState
import app.galtezo.gods.unchained.profile.ProfileState

import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.features.auth.core.AuthState

/**
 * The default values form the starting state: the player list route, with the profile still
 * loading.
 */
data class AppState(
    val currentRoute: AppRoute = AppRoute.PlayerList,
    val profile: ProfileState = ProfileState.Loading,
    val playerList: PartialPlayerListState = PartialPlayerListState(),
    val cardGallery: CardGalleryState = CardGalleryState(),
    val metaDecks: DecksState = DecksState(),
    val authState:AuthState = AuthState()
){
    /**
     * Each lens is a getter, so a fresh Lens is built on every access; setters return a copy via
     * copy() and leave the given AppState unchanged.
     */
    companion object {
        /**
         * Same as calling the constructor with every default.
         */
        fun newState() = AppState()

        /**
         * The playerList lens below also reads and writes this same profile field, so a change
         * made through either lens is seen by the other.
         */
        val profile
            get() = Lens<AppState, ProfileState>(
                getter = { it.profile },
                setter = { state, profile -> state.copy(profile = profile) }
            )

        // Combines the linked profile with the partial player list state.
        val playerList
            get() = Lens<AppState, PlayerListState>(
                getter = { appState ->
                    PlayerListState(
                        linkedProfile = appState.profile,
                        favoritePlayers = appState.playerList.favoritePlayers,
                        favoritePlayersLoadingState = appState.playerList.favoritePlayersLoadingState,
                        searchPlayerState = appState.playerList.searchPlayerState,
                        route = appState.playerList.route
                    )
                },
                setter = { state, playerList ->
                    state.copy(
                        profile = playerList.linkedProfile,
                        playerList = playerList.toPartialState()
                    )
                }
            )

        val cardGallery
            get() = Lens<AppState, CardGalleryState>(
                getter = { it.cardGallery },
                setter = { state, cardGallery -> state.copy(cardGallery = cardGallery) }
            )

        val metaDecks
            get() = Lens<AppState, DecksState>(
                getter = { it.metaDecks },
                setter = { state, metaDecks -> state.copy(metaDecks = metaDecks) }
            )

        val authState
            get() = Lens<AppState, AuthState>(
                getter = { it.authState },
                setter = { state, authState -> state.copy(authState = authState) }
            )
    }

}
