/*
 * Builds PlayerListViewStore objects for Dagger from a Store over PlayerListState and
 * PlayerListAction. get() pulls a store from the held provider and passes it to newInstance, which
 * runs the constructor, so each call yields a new view store. create() wraps a provider without
 * calling it.
 */
package app.galtezo.gods.unchained.android.sections.playerList;

import app.galtezo.gods.unchained.player.list.PlayerListAction;
import app.galtezo.gods.unchained.player.list.PlayerListState;

import com.galtezo.mgframework.architecture.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerListViewStore_Factory implements Factory<PlayerListViewStore> {
  private final Provider<Store<PlayerListState, PlayerListAction>> storeProvider;

  public PlayerListViewStore_Factory(
      Provider<Store<PlayerListState, PlayerListAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PlayerListViewStore get() {
    return newInstance(storeProvider.get());
  }

  public static PlayerListViewStore_Factory create(
      Provider<Store<PlayerListState, PlayerListAction>> storeProvider) {
    // Nothing is fetched from the provider here; the store is first requested when get() runs.
    return new PlayerListViewStore_Factory(storeProvider);
  }

  public static PlayerListViewStore newInstance(Store<PlayerListState, PlayerListAction> store) {
    return new PlayerListViewStore(store);
  }
}
