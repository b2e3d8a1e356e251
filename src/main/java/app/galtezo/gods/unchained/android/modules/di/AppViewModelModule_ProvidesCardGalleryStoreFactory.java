/*
 * Supplies the card gallery's Store<CardGalleryState, CardGalleryAction> by deriving it from the
 * app-wide Store<AppState, AppAction>. get() pulls the app store from storeProvider and hands it
 * to the static providesCardGalleryStore, which calls AppViewModelModule.INSTANCE and rejects a
 * null result. No module field is held because the shared INSTANCE is used.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.AppAction;
import app.galtezo.gods.unchained.AppState;
import app.galtezo.gods.unchained.card.gallery.CardGalleryAction;
import app.galtezo.gods.unchained.card.gallery.CardGalleryState;

import com.galtezo.mgframework.architecture.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppViewModelModule_ProvidesCardGalleryStoreFactory implements Factory<Store<CardGalleryState, CardGalleryAction>> {
  /**
   * Source of the parent app store; it is read on every get() and never stored here.
   */
  private final Provider<Store<AppState, AppAction>> storeProvider;

  public AppViewModelModule_ProvidesCardGalleryStoreFactory(
      Provider<Store<AppState, AppAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Store<CardGalleryState, CardGalleryAction> get() {
    // Nothing is cached here, so each call fetches the app store again and asks the module for a
    // new derived store.
    return providesCardGalleryStore(storeProvider.get());
  }

  public static AppViewModelModule_ProvidesCardGalleryStoreFactory create(
      Provider<Store<AppState, AppAction>> storeProvider) {
    return new AppViewModelModule_ProvidesCardGalleryStoreFactory(storeProvider);
  }

  public static Store<CardGalleryState, CardGalleryAction> providesCardGalleryStore(
      Store<AppState, AppAction> store) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(AppViewModelModule.INSTANCE.providesCardGalleryStore(store));
  }
}
