/*
 * Combines the match list and gods winrate environments into a PlayerDetailEnvironment by calling
 * MainModule. get() resolves both providers and passes them to the static helper along with the
 * stored module. The helper returns the module result only if it is non-null. This environment is
 * in turn required by the player list and player search factories in this package.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.match.list.GodsWinrateEnvironment;
import app.galtezo.gods.unchained.match.list.MatchesListEnvironment;
import app.galtezo.gods.unchained.player.PlayerDetailEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePlayerDetailEnvironmentFactory implements Factory<PlayerDetailEnvironment> {
  private final MainModule module;

  /**
   * Bound by the factory whose module method is named provideMatchStatsEnvironment, not by a
   * matches-list-named method.
   */
  private final Provider<MatchesListEnvironment> matchesListEnvironmentProvider;

  private final Provider<GodsWinrateEnvironment> winrateEnvironmentProvider;

  public MainModule_ProvidePlayerDetailEnvironmentFactory(MainModule module,
      Provider<MatchesListEnvironment> matchesListEnvironmentProvider,
      Provider<GodsWinrateEnvironment> winrateEnvironmentProvider) {
    this.module = module;
    this.matchesListEnvironmentProvider = matchesListEnvironmentProvider;
    this.winrateEnvironmentProvider = winrateEnvironmentProvider;
  }

  @Override
  public PlayerDetailEnvironment get() {
    // The match list environment is resolved before the winrate one. Both may depend on a
    // MatchesRepository, so without scoping one get() can lead to two separate repository
    // requests.
    return providePlayerDetailEnvironment(module, matchesListEnvironmentProvider.get(), winrateEnvironmentProvider.get());
  }

  public static MainModule_ProvidePlayerDetailEnvironmentFactory create(MainModule module,
      Provider<MatchesListEnvironment> matchesListEnvironmentProvider,
      Provider<GodsWinrateEnvironment> winrateEnvironmentProvider) {
    return new MainModule_ProvidePlayerDetailEnvironmentFactory(module, matchesListEnvironmentProvider, winrateEnvironmentProvider);
  }

  public static PlayerDetailEnvironment providePlayerDetailEnvironment(MainModule instance,
      MatchesListEnvironment matchesListEnvironment, GodsWinrateEnvironment winrateEnvironment) {
    // A null result raises NullPointerException here instead of reaching the player screens.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerDetailEnvironment(matchesListEnvironment, winrateEnvironment));
  }
}
