/*
 * Builds MetaDecksViewStore objects for Dagger from a Store over DecksState and DecksAction. get()
 * takes a store from the held provider and hands it to newInstance, which calls the constructor,
 * so each get() makes a new view store. create() just wraps a provider.
 */
package app.galtezo.gods.unchained.android.sections.decks;

import app.galtezo.gods.unchained.decks.list.DecksAction;
import app.galtezo.gods.unchained.decks.list.DecksState;

import com.galtezo.mgframework.architecture.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetaDecksViewStore_Factory implements Factory<MetaDecksViewStore> {
  private final Provider<Store<DecksState, DecksAction>> storeProvider;

  public MetaDecksViewStore_Factory(Provider<Store<DecksState, DecksAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MetaDecksViewStore get() {
    // Whether successive view stores share one store depends on how the provider is bound, not on
    // this factory.
    return newInstance(storeProvider.get());
  }

  public static MetaDecksViewStore_Factory create(
      Provider<Store<DecksState, DecksAction>> storeProvider) {
    return new MetaDecksViewStore_Factory(storeProvider);
  }

  public static MetaDecksViewStore newInstance(Store<DecksState, DecksAction> store) {
    return new MetaDecksViewStore(store);
  }
}
