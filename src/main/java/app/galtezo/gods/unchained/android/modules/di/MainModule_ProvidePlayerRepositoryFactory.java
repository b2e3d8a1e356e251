/*
 * Exposes MainModule's player repository method as a Dagger Factory. get() takes a
 * PlayerRemoteDatasource from its provider and returns the module's PlayerRepository after a null
 * check. The empty-profile, player list and player search factories in this package all take this
 * repository type.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.player.data.PlayerRemoteDatasource;
import app.galtezo.gods.unchained.player.data.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final MainModule module;

  private final Provider<PlayerRemoteDatasource> datasourceProvider;

  public MainModule_ProvidePlayerRepositoryFactory(MainModule module,
      Provider<PlayerRemoteDatasource> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public PlayerRepository get() {
    // Nothing is cached here: each call pulls a data source and asks the module for a repository
    // again.
    return providePlayerRepository(module, datasourceProvider.get());
  }

  public static MainModule_ProvidePlayerRepositoryFactory create(MainModule module,
      Provider<PlayerRemoteDatasource> datasourceProvider) {
    return new MainModule_ProvidePlayerRepositoryFactory(module, datasourceProvider);
  }

  public static PlayerRepository providePlayerRepository(MainModule instance,
      PlayerRemoteDatasource datasource) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerRepository(datasource));
  }
}
