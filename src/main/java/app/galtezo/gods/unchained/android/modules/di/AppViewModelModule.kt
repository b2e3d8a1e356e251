package app.galtezo.gods.unchained.android.modules.di

import app.galtezo.gods.unchained.AppAction
import app.galtezo.gods.unchained.AppState
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState

import com.galtezo.mgframework.architecture.Lens
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.architecture.Store

import dagger.Module
import dagger.Provides

/**
 * Each provider narrows the app-wide store to one feature's state slice and action type.
 */
@Module
object AppViewModelModule {

    @Provides
    fun providesCardGalleryStore(
        store: Store<AppState, AppAction>,
    ): Store<CardGalleryState, CardGalleryAction> {
        // Reads and writes only cardGallery; copy keeps every other AppState field unchanged.
        val lens: Lens<AppState, CardGalleryState> = Lens(
            get = { it.cardGallery },
            set = { state, cardGallery -> state.copy(cardGallery = cardGallery) },
        )
        // Actions of any other AppAction case give null here; feature actions are wrapped back as
        // AppAction.CardGallery.
        val prism = Prism<AppAction, CardGalleryAction>(
            tryGet = { (it as? AppAction.CardGallery)?.action },
            inject = { AppAction.CardGallery(it) },
        )
        return store.derived(lens, prism)
    }

    @Provides
    fun providesMetaDecksStore(
        store: Store<AppState, AppAction>,
    ): Store<DecksState, DecksAction> {
        // This provider's slice is the metaDecks field, not a field named decks.
        val lens: Lens<AppState, DecksState> = Lens(
            get = { it.metaDecks },
            set = { state, metaDecks -> state.copy(metaDecks = metaDecks) },
        )
        val prism = Prism<AppAction, DecksAction>(
            tryGet = { (it as? AppAction.MetaDecks)?.action },
            inject = { AppAction.MetaDecks(it) },
        )
        return store.derived(lens, prism)
    }

    /**
     * Setting the derived state also overwrites AppState.profile, so a linked profile change made
     * here is shared app-wide.
     */
    @Provides
    fun providesPlayerListStore(
        store: Store<AppState, AppAction>,
    ): Store<PlayerListState, PlayerListAction> {
        // The player list view combines the linked profile with the partial player list state
        val lens: Lens<AppState, PlayerListState> = Lens(
            get = { appState ->
                val playerListState = appState.playerList
                PlayerListState(
                    linkedProfile = appState.profile,
                    favoritePlayers = playerListState.favoritePlayers,
                    favoritePlayersLoadingState = playerListState.favoritePlayersLoadingState,
                    searchedPlayers = playerListState.searchPlayerState,
                    route = playerListState.route,
                )
            },
            set = { state, playerListState ->
                state.copy(
                    profile = playerListState.linkedProfile,
                    playerList = playerListState.toPartialState(),
                )
            },
        )
        val prism = Prism<AppAction, PlayerListAction>(
            tryGet = { (it as? AppAction.PlayerList)?.action },
            inject = { AppAction.PlayerList(it) },
        )
        return store.derived(lens, prism)
    }
}
