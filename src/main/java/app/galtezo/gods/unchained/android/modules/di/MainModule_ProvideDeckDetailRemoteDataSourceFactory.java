/*
 * Creates the DeckDetailRemoteDataSource from a ktor HttpClient via
 * MainModule.provideDeckDetailRemoteDataSource and null-checks the result;
 * MainModule_ProvideDeckDetailRepositoryFactory takes this type as its input.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class MainModule_ProvideDeckDetailRemoteDataSourceFactory implements Factory<DeckDetailRemoteDataSource> {
  private final MainModule module;

  /**
   * The HttpClient is resolved anew on every get() call.
   */
  private final Provider<HttpClient> httpClientProvider;

  public MainModule_ProvideDeckDetailRemoteDataSourceFactory(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DeckDetailRemoteDataSource get() {
    // The client is obtained first; a failure there stops the module method from being called.
    return provideDeckDetailRemoteDataSource(module, httpClientProvider.get());
  }

  public static MainModule_ProvideDeckDetailRemoteDataSourceFactory create(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    return new MainModule_ProvideDeckDetailRemoteDataSourceFactory(module, httpClientProvider);
  }

  public static DeckDetailRemoteDataSource provideDeckDetailRemoteDataSource(MainModule instance,
      HttpClient httpClient) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeckDetailRemoteDataSource(httpClient));
  }
}
