/*
 * Dagger factory for the key string from PlayerListViewStore_HiltModules.KeyModule. create()
 * always returns the same instance, and get() and provide() both call the module method and fail
 * if it returns null.
 */
package app.galtezo.gods.unchained.android.sections.playerList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerListViewStore_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerListViewStore_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerListViewStore_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: created once, on the first call to create(), with class initialization keeping
     * it single under concurrency.
     */
    private static final PlayerListViewStore_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerListViewStore_HiltModules_KeyModule_ProvideFactory();
  }
}
