/*
 * Supplies the MatchesListEnvironment binding through MainModule's provideMatchStatsEnvironment
 * method. The method name and the bound type differ, so look up this binding by the type. get()
 * pulls a MatchesRepository, passes it with the stored module to the static helper, and returns
 * the null-checked result. The player detail factory consumes this environment.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.match.list.MatchesListEnvironment;
import app.galtezo.gods.unchained.matches.data.MatchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMatchStatsEnvironmentFactory implements Factory<MatchesListEnvironment> {
  private final MainModule module;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  public MainModule_ProvideMatchStatsEnvironmentFactory(MainModule module,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    this.module = module;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
  }

  @Override
  public MatchesListEnvironment get() {
    return provideMatchStatsEnvironment(module, matchesRepositoryProvider.get());
  }

  public static MainModule_ProvideMatchStatsEnvironmentFactory create(MainModule module,
      Provider<MatchesRepository> matchesRepositoryProvider) {
    return new MainModule_ProvideMatchStatsEnvironmentFactory(module, matchesRepositoryProvider);
  }

  public static MatchesListEnvironment provideMatchStatsEnvironment(MainModule instance,
      MatchesRepository matchesRepository) {
    // A null from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchStatsEnvironment(matchesRepository));
  }
}
