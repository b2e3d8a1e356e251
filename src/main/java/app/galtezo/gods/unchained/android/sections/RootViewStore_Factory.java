/*
 * Builds a RootViewStore around the app-wide Store of AppState and AppAction by calling its
 * constructor directly, with no module method involved.
 */
package app.galtezo.gods.unchained.android.sections;

import app.galtezo.gods.unchained.AppAction;
import app.galtezo.gods.unchained.AppState;

import com.galtezo.mgframework.architecture.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootViewStore_Factory implements Factory<RootViewStore> {
  private final Provider<Store<AppState, AppAction>> storeProvider;

  public RootViewStore_Factory(Provider<Store<AppState, AppAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RootViewStore get() {
    // Each call constructs a new RootViewStore that wraps whatever store the provider returns at
    // that moment.
    return newInstance(storeProvider.get());
  }

  public static RootViewStore_Factory create(Provider<Store<AppState, AppAction>> storeProvider) {
    return new RootViewStore_Factory(storeProvider);
  }

  public static RootViewStore newInstance(Store<AppState, AppAction> store) {
    return new RootViewStore(store);
  }
}
