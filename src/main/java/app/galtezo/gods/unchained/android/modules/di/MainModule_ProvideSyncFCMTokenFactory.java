/*
 * Creates the SyncFCMToken object by giving an HttpClient to MainModule.provideSyncFCMToken. get
 * resolves the client from its provider first, and the static method takes a client directly.
 */
package app.galtezo.gods.unchained.android.modules.di;

import com.galtezo.mgframework.meta.notifications.core.SyncFCMToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class MainModule_ProvideSyncFCMTokenFactory implements Factory<SyncFCMToken> {
  private final MainModule module;

  private final Provider<HttpClient> httpClientProvider;

  public MainModule_ProvideSyncFCMTokenFactory(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SyncFCMToken get() {
    return provideSyncFCMToken(module, httpClientProvider.get());
  }

  public static MainModule_ProvideSyncFCMTokenFactory create(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    return new MainModule_ProvideSyncFCMTokenFactory(module, httpClientProvider);
  }

  public static SyncFCMToken provideSyncFCMToken(MainModule instance, HttpClient httpClient) {
    // Turns a null from the module method into a NullPointerException, so the token-sync
    // dependency is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncFCMToken(httpClient));
  }
}
