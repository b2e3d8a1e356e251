/*
 * Wraps MainModule's decks repository method in Dagger's Factory interface so the container can
 * build a DecksRepository on request. get() takes a DeckRemoteDataSource from the injected
 * provider and passes it, with the stored module, to the static helper. The helper calls the
 * module and rejects a null result.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.decks.list.data.DeckRemoteDataSource;
import app.galtezo.gods.unchained.decks.list.data.DecksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideDecksRepositoryFactory implements Factory<DecksRepository> {
  private final MainModule module;

  private final Provider<DeckRemoteDataSource> dataSourceProvider;

  public MainModule_ProvideDecksRepositoryFactory(MainModule module,
      Provider<DeckRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DecksRepository get() {
    // The data source is requested again on every call, so whether callers share one repository
    // depends on how the providers and the module method are scoped, not on this class.
    return provideDecksRepository(module, dataSourceProvider.get());
  }

  public static MainModule_ProvideDecksRepositoryFactory create(MainModule module,
      Provider<DeckRemoteDataSource> dataSourceProvider) {
    return new MainModule_ProvideDecksRepositoryFactory(module, dataSourceProvider);
  }

  public static DecksRepository provideDecksRepository(MainModule instance,
      DeckRemoteDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDecksRepository(dataSource));
  }
}
