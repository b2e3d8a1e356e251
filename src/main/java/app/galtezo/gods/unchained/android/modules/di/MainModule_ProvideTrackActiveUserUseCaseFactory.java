/*
 * Creates TrackActiveUserUseCase from an HttpClient. The instance path, create followed by get,
 * and the static path share one route, because get only resolves the client and forwards it to the
 * static method.
 */
package app.galtezo.gods.unchained.android.modules.di;

import com.galtezo.mgframework.meta.analytics.core.TrackActiveUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Supplies TrackActiveUserUseCase through MainModule.provideTrackActiveUserUseCase. Renaming that
 * module method means updating the call here as well.
 */
public final class MainModule_ProvideTrackActiveUserUseCaseFactory implements Factory<TrackActiveUserUseCase> {
  private final MainModule module;

  private final Provider<HttpClient> httpClientProvider;

  public MainModule_ProvideTrackActiveUserUseCaseFactory(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TrackActiveUserUseCase get() {
    // Resolves the HttpClient at call time, so the client binding has to be available whenever
    // this factory's get runs.
    return provideTrackActiveUserUseCase(module, httpClientProvider.get());
  }

  public static MainModule_ProvideTrackActiveUserUseCaseFactory create(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    return new MainModule_ProvideTrackActiveUserUseCaseFactory(module, httpClientProvider);
  }

  public static TrackActiveUserUseCase provideTrackActiveUserUseCase(MainModule instance,
      HttpClient httpClient) {
    // A null from the module method surfaces here as a NullPointerException, not later at a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackActiveUserUseCase(httpClient));
  }
}
