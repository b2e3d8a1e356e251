/*
 * Builds a ProfileEnvironment by collecting five dependencies from providers and passing them,
 * with the MainModule instance, to MainModule.provideProfileEnvironment. Callers either build the
 * factory through create and call get, which resolves every provider at that moment, or call the
 * static provideProfileEnvironment with values they already hold. Both paths end in a Dagger null
 * check, so a null from the module method fails with an exception and never reaches consumers.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.player.PlayerDetailEnvironment;
import app.galtezo.gods.unchained.profile.EmptyProfileEnvironment;
import app.galtezo.gods.unchained.profile.ProfileEnvironment;
import app.galtezo.gods.unchained.profile.data.ProfileRepository;

import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideProfileEnvironmentFactory implements Factory<ProfileEnvironment> {
  private final MainModule module;

  private final Provider<EmptyProfileEnvironment> emptyProfileEnvironmentProvider;

  /**
   * Holds the PlayerDetailEnvironment that the module receives as its linkedProfileEnvironment
   * argument, so match it by type rather than by field name when changing the wiring.
   */
  private final Provider<PlayerDetailEnvironment> linkedProfileEnvironmentProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Injected as a bare Provider<String>, and its value reaches the module method as the last
   * argument, addGameProfileFunnelId.
   */
  private final Provider<String> addGameProfileFunnelIdProvider;

  public MainModule_ProvideProfileEnvironmentFactory(MainModule module,
      Provider<EmptyProfileEnvironment> emptyProfileEnvironmentProvider,
      Provider<PlayerDetailEnvironment> linkedProfileEnvironmentProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> addGameProfileFunnelIdProvider) {
    this.module = module;
    this.emptyProfileEnvironmentProvider = emptyProfileEnvironmentProvider;
    this.linkedProfileEnvironmentProvider = linkedProfileEnvironmentProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.addGameProfileFunnelIdProvider = addGameProfileFunnelIdProvider;
  }

  @Override
  public ProfileEnvironment get() {
    // Resolves all five providers in argument order before calling the module, so if any provider
    // throws, the module method is never reached.
    return provideProfileEnvironment(module, emptyProfileEnvironmentProvider.get(), linkedProfileEnvironmentProvider.get(), profileRepositoryProvider.get(), analyticsTrackerProvider.get(), addGameProfileFunnelIdProvider.get());
  }

  public static MainModule_ProvideProfileEnvironmentFactory create(MainModule module,
      Provider<EmptyProfileEnvironment> emptyProfileEnvironmentProvider,
      Provider<PlayerDetailEnvironment> linkedProfileEnvironmentProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> addGameProfileFunnelIdProvider) {
    return new MainModule_ProvideProfileEnvironmentFactory(module, emptyProfileEnvironmentProvider, linkedProfileEnvironmentProvider, profileRepositoryProvider, analyticsTrackerProvider, addGameProfileFunnelIdProvider);
  }

  public static ProfileEnvironment provideProfileEnvironment(MainModule instance,
      EmptyProfileEnvironment emptyProfileEnvironment,
      PlayerDetailEnvironment linkedProfileEnvironment, ProfileRepository profileRepository,
      AnalyticsTracker analyticsTracker, String addGameProfileFunnelId) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileEnvironment(emptyProfileEnvironment, linkedProfileEnvironment, profileRepository, analyticsTracker, addGameProfileFunnelId));
  }
}
