/*
 * Builds the AnalyticsTracker by passing the Application from applicationProvider to
 * MainModule.provideAnalyticsTracker. The result is null-checked, and nothing is cached, so each
 * get() asks the module again.
 */
package app.galtezo.gods.unchained.android.modules.di;

import android.app.Application;

import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final MainModule module;

  private final Provider<Application> applicationProvider;

  public MainModule_ProvideAnalyticsTrackerFactory(MainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The Application is resolved before the module method runs; a failure there means no tracker
    // is built.
    return provideAnalyticsTracker(module, applicationProvider.get());
  }

  public static MainModule_ProvideAnalyticsTrackerFactory create(MainModule module,
      Provider<Application> applicationProvider) {
    return new MainModule_ProvideAnalyticsTrackerFactory(module, applicationProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(MainModule instance,
      Application application) {
    // A null tracker from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(application));
  }
}
