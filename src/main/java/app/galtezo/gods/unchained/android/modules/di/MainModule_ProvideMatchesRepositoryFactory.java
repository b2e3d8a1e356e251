/*
 * Wraps MainModule's matches repository method as a Dagger Factory. get() takes a
 * MatchesRemoteDatasource from its provider and returns the module's MatchesRepository after a
 * null check. Both the gods winrate factory and the match list environment factory in this package
 * take this repository type.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.matches.data.MatchesRemoteDatasource;
import app.galtezo.gods.unchained.matches.data.MatchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMatchesRepositoryFactory implements Factory<MatchesRepository> {
  private final MainModule module;

  private final Provider<MatchesRemoteDatasource> datasourceProvider;

  public MainModule_ProvideMatchesRepositoryFactory(MainModule module,
      Provider<MatchesRemoteDatasource> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public MatchesRepository get() {
    // Nothing is stored between calls: each get() obtains a data source and asks the module for a
    // repository again.
    return provideMatchesRepository(module, datasourceProvider.get());
  }

  public static MainModule_ProvideMatchesRepositoryFactory create(MainModule module,
      Provider<MatchesRemoteDatasource> datasourceProvider) {
    return new MainModule_ProvideMatchesRepositoryFactory(module, datasourceProvider);
  }

  public static MatchesRepository provideMatchesRepository(MainModule instance,
      MatchesRemoteDatasource datasource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchesRepository(datasource));
  }
}
