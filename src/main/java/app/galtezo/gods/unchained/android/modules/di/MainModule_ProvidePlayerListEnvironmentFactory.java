/*
 * Builds the PlayerListEnvironment, the widest binding in this package, from six inputs. These are
 * the player repository, the search and detail environments, the profile environment, an analytics
 * tracker and a String passed as the add-game-profile funnel id. get() resolves every provider and
 * hands the values, with the stored module, to the static helper. The helper calls MainModule and
 * null-checks only the returned environment, not the inputs. Several inputs are themselves built
 * from the player repository and player detail factories, so a single call may fan out into
 * repeated requests for those bindings.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.player.PlayerDetailEnvironment;
import app.galtezo.gods.unchained.player.data.PlayerRepository;
import app.galtezo.gods.unchained.player.list.PlayerListEnvironment;
import app.galtezo.gods.unchained.player.list.SearchPlayerEnvironment;
import app.galtezo.gods.unchained.profile.ProfileEnvironment;

import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePlayerListEnvironmentFactory implements Factory<PlayerListEnvironment> {
  private final MainModule module;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * If this is satisfied by the player search factory in this package, that factory also asks for
   * a PlayerDetailEnvironment. The detail environment can then be requested twice per get().
   */
  private final Provider<SearchPlayerEnvironment> searchPlayerEnvironmentProvider;

  private final Provider<PlayerDetailEnvironment> playerDetailEnvironmentProvider;

  private final Provider<ProfileEnvironment> profileEnvironmentProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Plain String provider. Its value is forwarded unchanged as addGameProfileFunnelId, and the
   * factory neither checks nor transforms it.
   */
  private final Provider<String> addGameProfileFunnelIdProvider;

  public MainModule_ProvidePlayerListEnvironmentFactory(MainModule module,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SearchPlayerEnvironment> searchPlayerEnvironmentProvider,
      Provider<PlayerDetailEnvironment> playerDetailEnvironmentProvider,
      Provider<ProfileEnvironment> profileEnvironmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> addGameProfileFunnelIdProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.searchPlayerEnvironmentProvider = searchPlayerEnvironmentProvider;
    this.playerDetailEnvironmentProvider = playerDetailEnvironmentProvider;
    this.profileEnvironmentProvider = profileEnvironmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.addGameProfileFunnelIdProvider = addGameProfileFunnelIdProvider;
  }

  @Override
  public PlayerListEnvironment get() {
    // Arguments are evaluated left to right: repository, search environment, detail environment,
    // profile environment, tracker, then funnel id. A provider that throws stops the later ones
    // from being called.
    return providePlayerListEnvironment(module, playerRepositoryProvider.get(), searchPlayerEnvironmentProvider.get(), playerDetailEnvironmentProvider.get(), profileEnvironmentProvider.get(), analyticsTrackerProvider.get(), addGameProfileFunnelIdProvider.get());
  }

  public static MainModule_ProvidePlayerListEnvironmentFactory create(MainModule module,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SearchPlayerEnvironment> searchPlayerEnvironmentProvider,
      Provider<PlayerDetailEnvironment> playerDetailEnvironmentProvider,
      Provider<ProfileEnvironment> profileEnvironmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> addGameProfileFunnelIdProvider) {
    return new MainModule_ProvidePlayerListEnvironmentFactory(module, playerRepositoryProvider, searchPlayerEnvironmentProvider, playerDetailEnvironmentProvider, profileEnvironmentProvider, analyticsTrackerProvider, addGameProfileFunnelIdProvider);
  }

  /**
   * Two arguments share no type with the others, but the three environment parameters each have a
   * distinct type. The compiler therefore catches a swapped order among them, while the String
   * argument relies on its position alone.
   */
  public static PlayerListEnvironment providePlayerListEnvironment(MainModule instance,
      PlayerRepository repository, SearchPlayerEnvironment searchPlayerEnvironment,
      PlayerDetailEnvironment playerDetailEnvironment, ProfileEnvironment profileEnvironment,
      AnalyticsTracker analyticsTracker, String addGameProfileFunnelId) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerListEnvironment(repository, searchPlayerEnvironment, playerDetailEnvironment, profileEnvironment, analyticsTracker, addGameProfileFunnelId));
  }
}
