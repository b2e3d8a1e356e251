/*
 * Turns a DeckDetailRemoteDataSource into a DeckDetailRepository through
 * MainModule.provideDeckDetailRepository and null-checks the result. Its input type is the output
 * of MainModule_ProvideDeckDetailRemoteDataSourceFactory.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRemoteDataSource;
import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideDeckDetailRepositoryFactory implements Factory<DeckDetailRepository> {
  private final MainModule module;

  /**
   * The data source is resolved on every get(); this factory keeps no repository of its own.
   */
  private final Provider<DeckDetailRemoteDataSource> dataSourceProvider;

  public MainModule_ProvideDeckDetailRepositoryFactory(MainModule module,
      Provider<DeckDetailRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeckDetailRepository get() {
    // If the data source provider throws, no repository is built.
    return provideDeckDetailRepository(module, dataSourceProvider.get());
  }

  public static MainModule_ProvideDeckDetailRepositoryFactory create(MainModule module,
      Provider<DeckDetailRemoteDataSource> dataSourceProvider) {
    return new MainModule_ProvideDeckDetailRepositoryFactory(module, dataSourceProvider);
  }

  public static DeckDetailRepository provideDeckDetailRepository(MainModule instance,
      DeckDetailRemoteDataSource remoteDataSource) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeckDetailRepository(remoteDataSource));
  }
}
