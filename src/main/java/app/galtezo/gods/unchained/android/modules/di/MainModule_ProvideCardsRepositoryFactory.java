/*
 * Wraps a CardsRemoteDatasource into a CardsRepository through MainModule.provideCardsRepository
 * and null-checks the result; MainModule_ProvideCardGalleryEnvironmentFactory takes a
 * CardsRepository as one of its inputs.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.cards.data.CardsRemoteDatasource;
import app.galtezo.gods.unchained.cards.data.CardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideCardsRepositoryFactory implements Factory<CardsRepository> {
  private final MainModule module;

  private final Provider<CardsRemoteDatasource> datasourceProvider;

  public MainModule_ProvideCardsRepositoryFactory(MainModule module,
      Provider<CardsRemoteDatasource> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public CardsRepository get() {
    // The datasource provider runs before the module method; if it throws, no repository is built.
    return provideCardsRepository(module, datasourceProvider.get());
  }

  public static MainModule_ProvideCardsRepositoryFactory create(MainModule module,
      Provider<CardsRemoteDatasource> datasourceProvider) {
    return new MainModule_ProvideCardsRepositoryFactory(module, datasourceProvider);
  }

  public static CardsRepository provideCardsRepository(MainModule instance,
      CardsRemoteDatasource datasource) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsRepository(datasource));
  }
}
