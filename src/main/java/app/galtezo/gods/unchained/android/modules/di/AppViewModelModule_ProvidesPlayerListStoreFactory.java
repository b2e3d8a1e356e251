/*
 * Supplies the player list Store<PlayerListState, PlayerListAction> from the app-wide store. get()
 * resolves the app store through storeProvider and the static providesPlayerListStore hands it to
 * AppViewModelModule.INSTANCE, then rejects a null result.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.AppAction;
import app.galtezo.gods.unchained.AppState;
import app.galtezo.gods.unchained.player.list.PlayerListAction;
import app.galtezo.gods.unchained.player.list.PlayerListState;

import com.galtezo.mgframework.architecture.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppViewModelModule_ProvidesPlayerListStoreFactory implements Factory<Store<PlayerListState, PlayerListAction>> {
  /**
   * The only dependency; it is read on each get() rather than once at construction.
   */
  private final Provider<Store<AppState, AppAction>> storeProvider;

  public AppViewModelModule_ProvidesPlayerListStoreFactory(
      Provider<Store<AppState, AppAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Store<PlayerListState, PlayerListAction> get() {
    // The provider runs first; if it throws, the module method is never called.
    return providesPlayerListStore(storeProvider.get());
  }

  public static AppViewModelModule_ProvidesPlayerListStoreFactory create(
      Provider<Store<AppState, AppAction>> storeProvider) {
    return new AppViewModelModule_ProvidesPlayerListStoreFactory(storeProvider);
  }

  /**
   * Static entry point so a caller already holding an app store can skip the factory instance; a
   * null from the module throws NullPointerException.
   */
  public static Store<PlayerListState, PlayerListAction> providesPlayerListStore(
      Store<AppState, AppAction> store) {
    return Preconditions.checkNotNullFromProvides(AppViewModelModule.INSTANCE.providesPlayerListStore(store));
  }
}
