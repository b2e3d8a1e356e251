/*
 * Exposes MainModule's gods winrate environment method as a Dagger Factory. get() takes a
 * MatchesRepository from its provider, passes it to the static helper together with the stored
 * module, and returns the null-checked GodsWinrateEnvironment. The match list environment factory
 * in this package uses the same MatchesRepository binding. Both environments end up in the player
 * detail factory.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.match.list.GodsWinrateEnvironment;
import app.galtezo.gods.unchained.matches.data.MatchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideGodsWinrateEnvironmentFactory implements Factory<GodsWinrateEnvironment> {
  private final MainModule module;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  public MainModule_ProvideGodsWinrateEnvironmentFactory(MainModule module,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    this.module = module;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
  }

  @Override
  public GodsWinrateEnvironment get() {
    // The repository is fetched through the provider on each call rather than held, so scoping
    // decisions stay with whoever supplies that provider.
    return provideGodsWinrateEnvironment(module, matchesRepositoryProvider.get());
  }

  public static MainModule_ProvideGodsWinrateEnvironmentFactory create(MainModule module,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    return new MainModule_ProvideGodsWinrateEnvironmentFactory(module, matchesRepositoryProvider);
  }

  public static GodsWinrateEnvironment provideGodsWinrateEnvironment(MainModule instance,
      MatchesRepository matchesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGodsWinrateEnvironment(matchesRepository));
  }
}
