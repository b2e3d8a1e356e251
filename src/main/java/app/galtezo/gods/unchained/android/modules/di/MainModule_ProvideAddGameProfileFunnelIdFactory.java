/*
 * Supplies the add-game-profile funnel id String straight from a MainModule instance with no other
 * inputs; get() forwards to the module and null-checks the value.
 */
package app.galtezo.gods.unchained.android.modules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAddGameProfileFunnelIdFactory implements Factory<String> {
  private final MainModule module;

  public MainModule_ProvideAddGameProfileFunnelIdFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAddGameProfileFunnelId(module);
  }

  public static MainModule_ProvideAddGameProfileFunnelIdFactory create(MainModule module) {
    return new MainModule_ProvideAddGameProfileFunnelIdFactory(module);
  }

  /**
   * Takes the module as a parameter so it works without a factory instance; a null id throws
   * NullPointerException.
   */
  public static String provideAddGameProfileFunnelId(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddGameProfileFunnelId());
  }
}
