/*
 * Builds a CardGalleryViewStore around a Store of CardGalleryState and CardGalleryAction taken
 * from the injected provider. get resolves the store and delegates to newInstance, which callers
 * that already hold a store can call directly.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery;

import app.galtezo.gods.unchained.card.gallery.CardGalleryAction;
import app.galtezo.gods.unchained.card.gallery.CardGalleryState;

import com.galtezo.mgframework.architecture.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardGalleryViewStore_Factory implements Factory<CardGalleryViewStore> {
  private final Provider<Store<CardGalleryState, CardGalleryAction>> storeProvider;

  public CardGalleryViewStore_Factory(
      Provider<Store<CardGalleryState, CardGalleryAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CardGalleryViewStore get() {
    return newInstance(storeProvider.get());
  }

  public static CardGalleryViewStore_Factory create(
      Provider<Store<CardGalleryState, CardGalleryAction>> storeProvider) {
    return new CardGalleryViewStore_Factory(storeProvider);
  }

  public static CardGalleryViewStore newInstance(
      Store<CardGalleryState, CardGalleryAction> store) {
    // Makes a new view store on every call, and whether the wrapped store is shared depends only
    // on how the store provider is bound.
    return new CardGalleryViewStore(store);
  }
}
