package app.galtezo.gods.unchained.android.modules.di

import app.galtezo.gods.unchained.AppAction
import app.galtezo.gods.unchained.AppState
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction
import app.galtezo.gods.unchained.card.gallery.CardGalleryState
import app.galtezo.gods.unchained.decks.list.DecksAction
import app.galtezo.gods.unchained.decks.list.DecksState
import app.galtezo.gods.unchained.player.list.PlayerListAction
import app.galtezo.gods.unchained.player.list.PlayerListState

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
        // Actions of any other AppAction case give null here; feature actions are wrapped back as
        // AppAction.CardGallery.
        return store.derived(AppState.cardGallery, AppAction.cardGallery)
    }

    @Provides
    fun providesMetaDecksStore(
        store: Store<AppState, AppAction>,
    ): Store<DecksState, DecksAction> {
        // This provider's slice is the metaDecks field, not a field named decks.
        return store.derived(AppState.metaDecks, AppAction.metaDecks)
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
        return store.derived(AppState.playerList, AppAction.playerList)
    }
}
