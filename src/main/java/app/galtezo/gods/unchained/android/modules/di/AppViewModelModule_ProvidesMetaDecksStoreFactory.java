/*
 * Supplies the decks Store<DecksState, DecksAction> from the app-wide store. get() resolves the
 * app store through storeProvider, then the static providesMetaDecksStore passes it to
 * AppViewModelModule.INSTANCE and null-checks what comes back.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.AppAction;
import app.galtezo.gods.unchained.AppState;
import app.galtezo.gods.unchained.decks.list.DecksAction;
import app.galtezo.gods.unchained.decks.list.DecksState;

import com.galtezo.mgframework.architecture.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppViewModelModule_ProvidesMetaDecksStoreFactory implements Factory<Store<DecksState, DecksAction>> {
  private final Provider<Store<AppState, AppAction>> storeProvider;

  public AppViewModelModule_ProvidesMetaDecksStoreFactory(
      Provider<Store<AppState, AppAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Store<DecksState, DecksAction> get() {
    // storeProvider is consulted on every call, so whether feature stores share one app store
    // depends on how that provider is bound.
    return providesMetaDecksStore(storeProvider.get());
  }

  public static AppViewModelModule_ProvidesMetaDecksStoreFactory create(
      Provider<Store<AppState, AppAction>> storeProvider) {
    return new AppViewModelModule_ProvidesMetaDecksStoreFactory(storeProvider);
  }

  public static Store<DecksState, DecksAction> providesMetaDecksStore(
      Store<AppState, AppAction> store) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppViewModelModule.INSTANCE.providesMetaDecksStore(store));
  }
}
