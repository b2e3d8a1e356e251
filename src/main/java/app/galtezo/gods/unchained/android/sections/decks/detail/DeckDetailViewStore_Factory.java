/*
 * Builds DeckDetailViewStore objects for Dagger from a Store over DeckDetailState and
 * DeckDetailAction. The factory holds only the store provider. create() wraps one, and newInstance
 * calls the constructor directly for callers that already have a store.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail;

import app.galtezo.gods.unchained.decks.detail.DeckDetailAction;
import app.galtezo.gods.unchained.decks.detail.DeckDetailState;

import com.galtezo.mgframework.architecture.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeckDetailViewStore_Factory implements Factory<DeckDetailViewStore> {
  private final Provider<Store<DeckDetailState, DeckDetailAction>> storeProvider;

  public DeckDetailViewStore_Factory(
      Provider<Store<DeckDetailState, DeckDetailAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DeckDetailViewStore get() {
    // Asks the provider for a store on each call and builds a new view store around it; whether
    // that store is shared depends on how the provider is bound.
    return newInstance(storeProvider.get());
  }

  public static DeckDetailViewStore_Factory create(
      Provider<Store<DeckDetailState, DeckDetailAction>> storeProvider) {
    return new DeckDetailViewStore_Factory(storeProvider);
  }

  public static DeckDetailViewStore newInstance(Store<DeckDetailState, DeckDetailAction> store) {
    return new DeckDetailViewStore(store);
  }
}
