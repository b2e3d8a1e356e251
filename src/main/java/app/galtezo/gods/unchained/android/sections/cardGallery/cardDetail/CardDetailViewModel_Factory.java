/*
 * Builds CardDetailViewModel objects for Dagger. get() asks the held provider for an
 * AnalyticsTracker and passes it to newInstance, which calls the constructor, so each get()
 * returns a new view model. create() only wraps a provider, and newInstance lets a caller that
 * already has a tracker build one directly.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail;

import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailViewModel_Factory implements Factory<CardDetailViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CardDetailViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CardDetailViewModel get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static CardDetailViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CardDetailViewModel_Factory(analyticsTrackerProvider);
  }

  public static CardDetailViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new CardDetailViewModel(analyticsTracker);
  }
}
