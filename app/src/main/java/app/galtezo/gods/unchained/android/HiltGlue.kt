/*
 * Registers the app's modules in the singleton component and makes five view stores obtainable
 * through Hilt's ViewModel factory. ViewStoreBindings puts each class into the ViewModel map of
 * the ViewModelComponent, keyed by its class. ViewStoreKeys puts the same class keys into the key
 * set held by the ActivityRetainedComponent. Hilt's factory consults that key set to decide
 * whether a requested class is one it builds, then takes the instance from the map. A view store
 * added here therefore needs an entry in both modules under the same key.
 */
package app.galtezo.gods.unchained.android

import androidx.lifecycle.ViewModel
import app.galtezo.gods.unchained.android.modules.di.AppViewModelModule
import app.galtezo.gods.unchained.android.modules.di.MainModule
import app.galtezo.gods.unchained.android.sections.RootViewStore
import app.galtezo.gods.unchained.android.sections.cardGallery.CardGalleryViewStore
import app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail.CardDetailViewModel
import app.galtezo.gods.unchained.android.sections.decks.MetaDecksViewStore
import app.galtezo.gods.unchained.android.sections.playerList.PlayerListViewStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.LazyClassKey

/** The app's modules, compiled in core without processors, installed through one include. */
@Module(includes = [MainModule::class, AppViewModelModule::class])
@InstallIn(SingletonComponent::class)
interface AppModules

/**
 * The ViewModels that hiltViewModel() obtains, in the map format of this Hilt version (the
 * checked-in *_HiltModules use an older one); their checked-in *_Factory classes build them.
 */
@Module
@InstallIn(ViewModelComponent::class)
interface ViewStoreBindings {
    @Binds @IntoMap @LazyClassKey(RootViewStore::class) @HiltViewModelMap
    fun root(vm: RootViewStore): ViewModel

    @Binds @IntoMap @LazyClassKey(CardGalleryViewStore::class) @HiltViewModelMap
    fun cardGallery(vm: CardGalleryViewStore): ViewModel

    @Binds @IntoMap @LazyClassKey(CardDetailViewModel::class) @HiltViewModelMap
    fun cardDetail(vm: CardDetailViewModel): ViewModel

    @Binds @IntoMap @LazyClassKey(MetaDecksViewStore::class) @HiltViewModelMap
    fun metaDecks(vm: MetaDecksViewStore): ViewModel

    @Binds @IntoMap @LazyClassKey(PlayerListViewStore::class) @HiltViewModelMap
    fun playerList(vm: PlayerListViewStore): ViewModel
}

/**
 * hiltViewModel() routes a class through Hilt only if its key appears in this set, so each binding
 * above needs its twin here.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object ViewStoreKeys {
    /**
     * The map is read for its keys; the Boolean value carries no information and is true for every
     * entry.
     */
    @Provides @IntoMap @LazyClassKey(RootViewStore::class) @HiltViewModelMap.KeySet
    fun root(): Boolean = true

    @Provides @IntoMap @LazyClassKey(CardGalleryViewStore::class) @HiltViewModelMap.KeySet
    fun cardGallery(): Boolean = true

    @Provides @IntoMap @LazyClassKey(CardDetailViewModel::class) @HiltViewModelMap.KeySet
    fun cardDetail(): Boolean = true

    @Provides @IntoMap @LazyClassKey(MetaDecksViewStore::class) @HiltViewModelMap.KeySet
    fun metaDecks(): Boolean = true

    @Provides @IntoMap @LazyClassKey(PlayerListViewStore::class) @HiltViewModelMap.KeySet
    fun playerList(): Boolean = true
}
