/*
 * Creates the CardsRemoteDatasource by passing a ktor HttpClient to
 * MainModule.provideCardsRemoteDatasource and null-checking the result;
 * MainModule_ProvideCardsRepositoryFactory takes this type as its input.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.cards.data.CardsRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class MainModule_ProvideCardsRemoteDatasourceFactory implements Factory<CardsRemoteDatasource> {
  private final MainModule module;

  /**
   * The HttpClient is fetched on each get(); whether one client is shared depends on how this
   * provider is bound.
   */
  private final Provider<HttpClient> httpClientProvider;

  public MainModule_ProvideCardsRemoteDatasourceFactory(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CardsRemoteDatasource get() {
    return provideCardsRemoteDatasource(module, httpClientProvider.get());
  }

  public static MainModule_ProvideCardsRemoteDatasourceFactory create(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    return new MainModule_ProvideCardsRemoteDatasourceFactory(module, httpClientProvider);
  }

  public static CardsRemoteDatasource provideCardsRemoteDatasource(MainModule instance,
      HttpClient httpClient) {
    // A null datasource from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsRemoteDatasource(httpClient));
  }
}
