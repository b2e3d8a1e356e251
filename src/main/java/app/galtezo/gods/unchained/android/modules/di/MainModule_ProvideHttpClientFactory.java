/*
 * Builds the Ktor HttpClient through MainModule, using a FullAuthTokenManager taken from its
 * provider on each get(). The module result is null-checked before it is returned. The matches and
 * player remote data source factories in this package both depend on an HttpClient.
 */
package app.galtezo.gods.unchained.android.modules.di;

import com.galtezo.mgframework.meta.remote.FullAuthTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class MainModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final MainModule module;

  private final Provider<FullAuthTokenManager> authTokenManagerProvider;

  public MainModule_ProvideHttpClientFactory(MainModule module,
      Provider<FullAuthTokenManager> authTokenManagerProvider) {
    this.module = module;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  @Override
  public HttpClient get() {
    // Each call fetches the token manager and asks the module for a client again. Whether a single
    // client is shared depends on scoping outside this class.
    return provideHttpClient(module, authTokenManagerProvider.get());
  }

  public static MainModule_ProvideHttpClientFactory create(MainModule module,
      Provider<FullAuthTokenManager> authTokenManagerProvider) {
    return new MainModule_ProvideHttpClientFactory(module, authTokenManagerProvider);
  }

  public static HttpClient provideHttpClient(MainModule instance,
      FullAuthTokenManager authTokenManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(authTokenManager));
  }
}
