/*
 * Produces a MatchesRemoteDatasource by handing an HttpClient from its provider, together with the
 * stored module, to MainModule. The result is null-checked. This is the network step in the chain
 * HttpClient, then remote data source, then MatchesRepository, then the match environments.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.matches.data.MatchesRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class MainModule_ProvideMatchesRemoteDatasourceFactory implements Factory<MatchesRemoteDatasource> {
  private final MainModule module;

  private final Provider<HttpClient> httpClientProvider;

  public MainModule_ProvideMatchesRemoteDatasourceFactory(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public MatchesRemoteDatasource get() {
    // The client is requested fresh on each call. The returned data source is therefore not cached
    // by this class.
    return provideMatchesRemoteDatasource(module, httpClientProvider.get());
  }

  public static MainModule_ProvideMatchesRemoteDatasourceFactory create(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    return new MainModule_ProvideMatchesRemoteDatasourceFactory(module, httpClientProvider);
  }

  public static MatchesRemoteDatasource provideMatchesRemoteDatasource(MainModule instance,
      HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchesRemoteDatasource(httpClient));
  }
}
