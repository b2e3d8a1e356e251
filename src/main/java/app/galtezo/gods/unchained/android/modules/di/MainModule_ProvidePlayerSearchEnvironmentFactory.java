/*
 * Produces the SearchPlayerEnvironment through MainModule from a player repository, a player
 * detail environment and an analytics tracker. The constructor keeps one provider per input. get()
 * resolves them and passes the values, with the stored module, to the static helper, which
 * null-checks the module's result. The player list factory takes a SearchPlayerEnvironment, so
 * this binding sits between the player detail layer and the list layer.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.player.PlayerDetailEnvironment;
import app.galtezo.gods.unchained.player.data.PlayerRepository;
import app.galtezo.gods.unchained.player.list.SearchPlayerEnvironment;

import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePlayerSearchEnvironmentFactory implements Factory<SearchPlayerEnvironment> {
  private final MainModule module;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * The detail environment depends on the match list and winrate environments. Resolving it can
   * therefore trigger the whole matches chain down to the HttpClient.
   */
  private final Provider<PlayerDetailEnvironment> playerDetailEnvironmentProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MainModule_ProvidePlayerSearchEnvironmentFactory(MainModule module,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlayerDetailEnvironment> playerDetailEnvironmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playerDetailEnvironmentProvider = playerDetailEnvironmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchPlayerEnvironment get() {
    // Resolution order follows the argument list: repository, then detail environment, then
    // tracker. An exception from an earlier provider means the later ones are not called.
    return providePlayerSearchEnvironment(module, playerRepositoryProvider.get(), playerDetailEnvironmentProvider.get(), analyticsTrackerProvider.get());
  }

  public static MainModule_ProvidePlayerSearchEnvironmentFactory create(MainModule module,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlayerDetailEnvironment> playerDetailEnvironmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MainModule_ProvidePlayerSearchEnvironmentFactory(module, playerRepositoryProvider, playerDetailEnvironmentProvider, analyticsTrackerProvider);
  }

  public static SearchPlayerEnvironment providePlayerSearchEnvironment(MainModule instance,
      PlayerRepository playerRepository, PlayerDetailEnvironment playerDetailEnvironment,
      AnalyticsTracker analyticsTracker) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the list
    // environment never receives a null search environment from this path.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerSearchEnvironment(playerRepository, playerDetailEnvironment, analyticsTracker));
  }
}
