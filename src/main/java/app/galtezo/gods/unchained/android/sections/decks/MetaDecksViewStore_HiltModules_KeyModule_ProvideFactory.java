/*
 * Dagger factory for the key string from MetaDecksViewStore_HiltModules.KeyModule. create() hands
 * out one shared instance, and both get() and the static provide() call the module method and pass
 * its result through a null check.
 */
package app.galtezo.gods.unchained.android.sections.decks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetaDecksViewStore_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MetaDecksViewStore_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MetaDecksViewStore_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of the holder class, when create() is called; JVM class initialization
     * runs this once, even under concurrent calls.
     */
    private static final MetaDecksViewStore_HiltModules_KeyModule_ProvideFactory INSTANCE = new MetaDecksViewStore_HiltModules_KeyModule_ProvideFactory();
  }
}
