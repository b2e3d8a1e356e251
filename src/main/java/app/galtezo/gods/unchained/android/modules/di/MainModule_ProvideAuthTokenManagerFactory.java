/*
 * Supplies the FullAuthTokenManager straight from MainModule with no inputs; get() forwards to the
 * module and null-checks the result, and MainModule_ProvideAuthEnvironmentFactory takes this type
 * as one of its inputs.
 */
package app.galtezo.gods.unchained.android.modules.di;

import com.galtezo.mgframework.meta.remote.FullAuthTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAuthTokenManagerFactory implements Factory<FullAuthTokenManager> {
  private final MainModule module;

  public MainModule_ProvideAuthTokenManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public FullAuthTokenManager get() {
    // No instance is kept here, so each call asks the module again.
    return provideAuthTokenManager(module);
  }

  public static MainModule_ProvideAuthTokenManagerFactory create(MainModule module) {
    return new MainModule_ProvideAuthTokenManagerFactory(module);
  }

  public static FullAuthTokenManager provideAuthTokenManager(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTokenManager());
  }
}
