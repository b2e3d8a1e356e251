/*
 * Keeps the whole app's state as one immutable value and updates it through a single root reducer.
 * Each feature owns a slice of AppState, reached through a lens in the companion object. Each
 * feature reducer is lifted to the app level with pullback, which pairs that lens with the
 * feature's AppAction accessor and its part of AppEnvironment. The player list lens is a composite
 * that reads and writes the shared profile along with the partial player list slice. When the auth
 * token changes, a follow-up reducer emits fetch actions for the card gallery, decks, player list
 * and profile, so their data reloads.
 */
package app.galtezo.gods.unchained

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.card.gallery.reducer
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState
import app.galtezo.gods.unchained.decks.list.reducer
import app.galtezo.gods.unchained.player.list.PartialPlayerListState
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState
import app.galtezo.gods.unchained.player.list.reducer
import app.galtezo.gods.unchained.profile.ProfileAction
import app.galtezo.gods.unchained.profile.ProfileState
import app.galtezo.gods.unchained.profile.reducer
import com.galtezo.mgframework.architecture.Effect
import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.ReducerResult
import com.galtezo.mgframework.architecture.StateModifier
import com.galtezo.mgframework.features.auth.core.AuthAction
import com.galtezo.mgframework.features.auth.core.AuthState
import com.galtezo.mgframework.features.auth.core.reducer

/**
 * Every update goes through copy, so slices are replaced rather than mutated. A fresh state opens
 * on the player list route with the profile still loading.
 */
data class AppState(
    val currentRoute: AppRoute = AppRoute.PlayerList,
    val profile: ProfileState = ProfileState.Loading,
    val playerList: PartialPlayerListState = PartialPlayerListState(),
    val cardGallery: CardGalleryState = CardGalleryState(),
    val metaDecks: DecksState = DecksState(),
    val authState:AuthState = AuthState()
){
    companion object {
        /**
         * Returns a state built entirely from the constructor defaults.
         */
        fun newState() = AppState()

        /**
         * The playerList lens below also writes this field, so both profile actions and player
         * list actions can change the profile.
         */
        val profile
            get() = Lens<AppState, ProfileState>(
                get = { it.profile },
                set = { state, profile -> state.copy(profile = profile) }
            )

        // Combines the linked profile with the partial player list state.
        val playerList
            get() = Lens<AppState, PlayerListState>(
                get = { appState ->
                    PlayerListState(
                        linkedProfile = appState.profile,
                        favoritePlayers = appState.playerList.favoritePlayers,
                        favoritePlayersLoadingState = appState.playerList.favoritePlayersLoadingState,
                        searchPlayerState = appState.playerList.searchPlayerState,
                        route = appState.playerList.route
                    )
                },
                set = { state, playerList ->
                    state.copy(
                        profile = playerList.linkedProfile,
                        playerList = playerList.toPartialState()
                    )
                }
            )

        /**
         * Like the other single-field lenses, get reads one property and set returns a copy with
         * only that property replaced. Each access of the getter builds a new Lens.
         */
        val cardGallery
            get() = Lens<AppState, CardGalleryState>(
                get = { it.cardGallery },
                set = { state, cardGallery -> state.copy(cardGallery = cardGallery) }
            )

        val metaDecks
            get() = Lens<AppState, DecksState>(
                get = { it.metaDecks },
                set = { state, metaDecks -> state.copy(metaDecks = metaDecks) }
            )

        val authState
            get() = Lens<AppState, AuthState>(
                get = { it.authState },
                set = { state, authState -> state.copy(authState = authState) }
            )
    }

}

/**
 * The first reducer handles navigation only. SetNavigation passes its route as copy's first
 * positional argument, which is currentRoute. Every other action leaves the state untouched there
 * and is left to the pulled-back feature reducers. The auth reducer and the reload reducer sit
 * together in a nested combine, so both receive Auth actions.
 */
val AppState.Companion.reducer: Reducer<AppState, AppAction, AppEnvironment>
    get() = Reducer.combine(
        Reducer { state: AppState, action: AppAction, _: AppEnvironment ->
            when (action) {
                is AppAction.SetNavigation -> withNoEffect(state.copy(action.route))
                else -> withNoEffect(state)
            }
        },
        CardGalleryState.reducer.pullback(
            value = cardGallery,
            action = AppAction.cardGallery,
            environment = { it.cardGalleryEnvironment }
        ),
        DecksState.reducer.pullback(
            value = metaDecks,
            action = AppAction.metaDecks,
            environment = { it.metaDecksEnvironment }
        ),
        PlayerListState.reducer.pullback(
            value = playerList,
            action = AppAction.playerList,
            environment = { it.playerListEnvironment }
        ),
        Reducer.combine(
            AuthState.reducer.pullback(
                value = authState,
                action = AppAction.auth,
                environment = { it.authEnvironment },
            ),
            // Reloads the app data once the auth token changes
            Reducer { state: AppState, action: AppAction, env: AppEnvironment ->
                when (action) {
                    is AppAction.Auth -> authReducer(state, action, env)
                    else -> withNoEffect(state)
                }
            }
        ),
        ProfileState.reducer.pullback(
            value = profile,
            action = AppAction.profile,
            environment = { it.profileEnvironment }
        ),
    )

/**
 * Never changes the state itself. On AuthTokenChanged it merges five effects, each wrapping a
 * fetch action in its AppAction case so that, once dispatched, it reaches the matching pulled-back
 * reducer. The card gallery gets two of them, FetchCardGallery and FetchGods. Any other auth
 * action produces no effect.
 */
private fun StateModifier<AppState>.authReducer(
    state: AppState,
    action: AppAction.Auth,
    environment: AppEnvironment,
): ReducerResult<AppState, AppAction> =
    when (action.action) {
        is AuthAction.AuthTokenChanged -> withEffect(
            state,
            Effect.merge(
                Effect(AppAction.CardGallery(CardGalleryAction.FetchCardGallery)),
                Effect(AppAction.CardGallery(CardGalleryAction.FetchGods)),
                Effect(AppAction.MetaDecks(DecksAction.FetchDecks)),
                Effect(AppAction.PlayerList(PlayerListAction.FetchFavoritePlayers)),
                Effect(AppAction.Profile(ProfileAction.FetchLinkedProfile)),
            ),
        )
        else -> withNoEffect(state)
    }
