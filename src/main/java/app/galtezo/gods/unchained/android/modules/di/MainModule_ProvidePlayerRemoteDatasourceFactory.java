/*
 * Creates the PlayerRemoteDatasource by passing an HttpClient from its provider to MainModule and
 * rejecting a null result. The player repository factory in this package consumes this data
 * source, forming the chain HttpClient, then player data source, then PlayerRepository.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.player.data.PlayerRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class MainModule_ProvidePlayerRemoteDatasourceFactory implements Factory<PlayerRemoteDatasource> {
  private final MainModule module;

  private final Provider<HttpClient> httpClientProvider;

  public MainModule_ProvidePlayerRemoteDatasourceFactory(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PlayerRemoteDatasource get() {
    // The client is requested anew on each call, so sharing depends on how the HttpClient provider
    // is scoped.
    return providePlayerRemoteDatasource(module, httpClientProvider.get());
  }

  public static MainModule_ProvidePlayerRemoteDatasourceFactory create(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    return new MainModule_ProvidePlayerRemoteDatasourceFactory(module, httpClientProvider);
  }

  public static PlayerRemoteDatasource providePlayerRemoteDatasource(MainModule instance,
      HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerRemoteDatasource(httpClient));
  }
}
