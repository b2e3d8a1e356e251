/*
 * Builds the AuthEnvironment out of five collaborators: the Application, an AnalyticsTracker, a
 * ktor HttpClient, a SyncFCMToken and a FullAuthTokenManager. get() resolves each provider and
 * hands them to MainModule.provideAuthEnvironment, and the static helper null-checks the result.
 * The returned AuthEnvironment is one of the inputs that MainModule_ProvideAppEnvironmentFactory
 * takes.
 */
package app.galtezo.gods.unchained.android.modules.di;

import android.app.Application;

import com.galtezo.mgframework.features.auth.core.AuthEnvironment;
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker;
import com.galtezo.mgframework.meta.notifications.core.SyncFCMToken;
import com.galtezo.mgframework.meta.remote.FullAuthTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class MainModule_ProvideAuthEnvironmentFactory implements Factory<AuthEnvironment> {
  private final MainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<SyncFCMToken> syncFCMTokenProvider;

  /**
   * Supplies the FullAuthTokenManager; MainModule_ProvideAuthTokenManagerFactory is one factory
   * that produces this type.
   */
  private final Provider<FullAuthTokenManager> authTokenManagerProvider;

  public MainModule_ProvideAuthEnvironmentFactory(MainModule module,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<SyncFCMToken> syncFCMTokenProvider,
      Provider<FullAuthTokenManager> authTokenManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.httpClientProvider = httpClientProvider;
    this.syncFCMTokenProvider = syncFCMTokenProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  @Override
  public AuthEnvironment get() {
    // Providers run left to right: application, tracker, client, token sync, token manager. An
    // exception from any of them aborts before the module method runs.
    return provideAuthEnvironment(module, applicationProvider.get(), analyticsTrackerProvider.get(), httpClientProvider.get(), syncFCMTokenProvider.get(), authTokenManagerProvider.get());
  }

  public static MainModule_ProvideAuthEnvironmentFactory create(MainModule module,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<SyncFCMToken> syncFCMTokenProvider,
      Provider<FullAuthTokenManager> authTokenManagerProvider) {
    // create calls none of the providers; they are resolved only in get().
    return new MainModule_ProvideAuthEnvironmentFactory(module, applicationProvider, analyticsTrackerProvider, httpClientProvider, syncFCMTokenProvider, authTokenManagerProvider);
  }

  public static AuthEnvironment provideAuthEnvironment(MainModule instance, Application application,
      AnalyticsTracker analyticsTracker, HttpClient httpClient, SyncFCMToken syncFCMToken,
      FullAuthTokenManager authTokenManager) {
    // A null AuthEnvironment from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthEnvironment(application, analyticsTracker, httpClient, syncFCMToken, authTokenManager));
  }
}
