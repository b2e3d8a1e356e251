/*
 * Supplies the RootViewStore key string from KeyModule as a Factory, with one shared instance kept
 * in a lazily loaded holder class.
 */
package app.galtezo.gods.unchained.android.sections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootViewStore_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RootViewStore_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RootViewStore_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on the first call to create and runs that
     * initialization only once, so a single instance is built.
     */
    private static final RootViewStore_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootViewStore_HiltModules_KeyModule_ProvideFactory();
  }
}
