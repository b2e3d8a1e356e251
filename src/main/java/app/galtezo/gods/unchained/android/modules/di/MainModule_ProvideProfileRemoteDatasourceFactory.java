/*
 * Creates a ProfileRemoteDatasource by handing a Ktor HttpClient to
 * MainModule.provideProfileRemoteDatasource. get resolves the client from its provider on every
 * call, while the static helper takes a client the caller already holds.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.profile.data.ProfileRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class MainModule_ProvideProfileRemoteDatasourceFactory implements Factory<ProfileRemoteDatasource> {
  private final MainModule module;

  private final Provider<HttpClient> httpClientProvider;

  public MainModule_ProvideProfileRemoteDatasourceFactory(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ProfileRemoteDatasource get() {
    return provideProfileRemoteDatasource(module, httpClientProvider.get());
  }

  public static MainModule_ProvideProfileRemoteDatasourceFactory create(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    return new MainModule_ProvideProfileRemoteDatasourceFactory(module, httpClientProvider);
  }

  public static ProfileRemoteDatasource provideProfileRemoteDatasource(MainModule instance,
      HttpClient httpClient) {
    // A null from the module method becomes a NullPointerException here, so it never reaches the
    // ProfileRepository binding that consumes this datasource.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRemoteDatasource(httpClient));
  }
}
