/*
 * Assembles the DecksEnvironment through MainModule from three inputs: the deck list repository,
 * the deck detail repository and an analytics tracker. The constructor stores a provider for each
 * input. get() resolves all three and passes them, with the module, to the static helper. The
 * helper calls the module and null-checks the result. create() and the constructor take the same
 * arguments, so either can be used to build the factory.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.decks.detail.data.DeckDetailRepository;
import app.galtezo.gods.unchained.decks.list.DecksEnvironment;
import app.galtezo.gods.unchained.decks.list.data.DecksRepository;

import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMetaDecksEnvironmentFactory implements Factory<DecksEnvironment> {
  private final MainModule module;

  /**
   * Supplies the list-side repository; the deck repository factory in this package produces this
   * type.
   */
  private final Provider<DecksRepository> decksRepositoryProvider;

  private final Provider<DeckDetailRepository> decksDetailRepositoryProvider;

  /**
   * Analytics tracker handed to the environment; the same provider type is also used by the player
   * list and player search factories.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MainModule_ProvideMetaDecksEnvironmentFactory(MainModule module,
      Provider<DecksRepository> decksRepositoryProvider,
      Provider<DeckDetailRepository> decksDetailRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.decksRepositoryProvider = decksRepositoryProvider;
    this.decksDetailRepositoryProvider = decksDetailRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DecksEnvironment get() {
    // Java evaluates the arguments left to right. The deck repository is therefore requested
    // first, then the detail repository, then the tracker. If an earlier provider throws, the
    // later ones are never called.
    return provideMetaDecksEnvironment(module, decksRepositoryProvider.get(), decksDetailRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static MainModule_ProvideMetaDecksEnvironmentFactory create(MainModule module,
      Provider<DecksRepository> decksRepositoryProvider,
      Provider<DeckDetailRepository> decksDetailRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MainModule_ProvideMetaDecksEnvironmentFactory(module, decksRepositoryProvider, decksDetailRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * The parameter order here must match the module method's signature. Reordering the two
   * repository arguments would not compile, because their types differ.
   */
  public static DecksEnvironment provideMetaDecksEnvironment(MainModule instance,
      DecksRepository decksRepository, DeckDetailRepository decksDetailRepository,
      AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetaDecksEnvironment(decksRepository, decksDetailRepository, analyticsTracker));
  }
}
