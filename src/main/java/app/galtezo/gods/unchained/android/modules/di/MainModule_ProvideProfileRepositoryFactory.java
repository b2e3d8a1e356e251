/*
 * Creates the ProfileRepository by passing a ProfileRemoteDatasource to
 * MainModule.provideProfileRepository. The datasource is the type that
 * MainModule_ProvideProfileRemoteDatasourceFactory produces, and that factory needs an HttpClient,
 * so asking for a repository resolves that whole chain.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.profile.data.ProfileRemoteDatasource;
import app.galtezo.gods.unchained.profile.data.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final MainModule module;

  private final Provider<ProfileRemoteDatasource> datasourceProvider;

  public MainModule_ProvideProfileRepositoryFactory(MainModule module,
      Provider<ProfileRemoteDatasource> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Resolves the datasource on each call, and whether the same instance comes back depends on
    // the provider given to the constructor.
    return provideProfileRepository(module, datasourceProvider.get());
  }

  public static MainModule_ProvideProfileRepositoryFactory create(MainModule module,
      Provider<ProfileRemoteDatasource> datasourceProvider) {
    return new MainModule_ProvideProfileRepositoryFactory(module, datasourceProvider);
  }

  public static ProfileRepository provideProfileRepository(MainModule instance,
      ProfileRemoteDatasource datasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(datasource));
  }
}
