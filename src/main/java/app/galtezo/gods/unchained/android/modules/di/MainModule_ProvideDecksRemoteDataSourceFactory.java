/*
 * Creates the DeckRemoteDataSource for the decks list from a ktor HttpClient via
 * MainModule.provideDecksRemoteDataSource and null-checks the result. It is a separate type from
 * the DeckDetailRemoteDataSource, which another factory builds from the same HttpClient type.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.decks.list.data.DeckRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class MainModule_ProvideDecksRemoteDataSourceFactory implements Factory<DeckRemoteDataSource> {
  private final MainModule module;

  /**
   * The client is read on each get(); whether one client is shared depends on how this provider is
   * bound.
   */
  private final Provider<HttpClient> httpClientProvider;

  public MainModule_ProvideDecksRemoteDataSourceFactory(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DeckRemoteDataSource get() {
    // The HttpClient is resolved before the module runs; if it throws, no data source is built.
    return provideDecksRemoteDataSource(module, httpClientProvider.get());
  }

  public static MainModule_ProvideDecksRemoteDataSourceFactory create(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    return new MainModule_ProvideDecksRemoteDataSourceFactory(module, httpClientProvider);
  }

  public static DeckRemoteDataSource provideDecksRemoteDataSource(MainModule instance,
      HttpClient httpClient) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDecksRemoteDataSource(httpClient));
  }
}
