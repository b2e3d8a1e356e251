/*
 * Builds the CardGalleryEnvironment from a CardsRepository and an AnalyticsTracker. get() resolves
 * both providers, repository first, passes them to MainModule.provideCardGalleryEnvironment and
 * rejects a null. Together with the cards datasource and repository factories it forms a chain of
 * types: HttpClient to CardsRemoteDatasource to CardsRepository to this environment, which is in
 * turn one input of MainModule_ProvideAppEnvironmentFactory.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.card.gallery.CardGalleryEnvironment;
import app.galtezo.gods.unchained.cards.data.CardsRepository;

import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideCardGalleryEnvironmentFactory implements Factory<CardGalleryEnvironment> {
  private final MainModule module;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  /**
   * The same AnalyticsTracker type is also an input of the auth environment factory.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MainModule_ProvideCardGalleryEnvironmentFactory(MainModule module,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CardGalleryEnvironment get() {
    // The repository is resolved before the tracker; if the repository provider throws, the
    // tracker provider is not called.
    return provideCardGalleryEnvironment(module, cardsRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static MainModule_ProvideCardGalleryEnvironmentFactory create(MainModule module,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MainModule_ProvideCardGalleryEnvironmentFactory(module, cardsRepositoryProvider, analyticsTrackerProvider);
  }

  public static CardGalleryEnvironment provideCardGalleryEnvironment(MainModule instance,
      CardsRepository repository, AnalyticsTracker analyticsTracker) {
    // A null environment from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCardGalleryEnvironment(repository, analyticsTracker));
  }
}
