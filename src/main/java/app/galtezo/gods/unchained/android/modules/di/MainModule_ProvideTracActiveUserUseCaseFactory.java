package app.galtezo.gods.unchained.android.modules.di;

import com.galtezo.mgframework.meta.analytics.core.TrackActiveUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Supplies TrackActiveUserUseCase through MainModule.provideTracActiveUserUseCase. Renaming that
 * module method means updating the call here as well.
 */
public final class MainModule_ProvideTracActiveUserUseCaseFactory implements Factory<TrackActiveUserUseCase> {
  private final MainModule module;

  private final Provider<HttpClient> httpClientProvider;

  public MainModule_ProvideTracActiveUserUseCaseFactory(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TrackActiveUserUseCase get() {
    return provideTracActiveUserUseCase(module, httpClientProvider.get());
  }

  public static MainModule_ProvideTracActiveUserUseCaseFactory create(MainModule module,
      Provider<HttpClient> httpClientProvider) {
    return new MainModule_ProvideTracActiveUserUseCaseFactory(module, httpClientProvider);
  }

  public static TrackActiveUserUseCase provideTracActiveUserUseCase(MainModule instance,
      HttpClient httpClient) {
    // A null from the module fails here with NullPointerException rather than later at the use
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideTracActiveUserUseCase(httpClient));
  }
}
