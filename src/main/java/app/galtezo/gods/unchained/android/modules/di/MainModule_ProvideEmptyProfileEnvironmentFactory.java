/*
 * Turns MainModule's empty-profile method into a Dagger Factory for EmptyProfileEnvironment. get()
 * pulls a PlayerRepository from its provider and hands it, with the stored module, to the static
 * helper. The helper calls the module and null-checks the result. The same PlayerRepository type
 * also feeds the player list and player search factories in this package.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.player.data.PlayerRepository;
import app.galtezo.gods.unchained.profile.EmptyProfileEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideEmptyProfileEnvironmentFactory implements Factory<EmptyProfileEnvironment> {
  private final MainModule module;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public MainModule_ProvideEmptyProfileEnvironmentFactory(MainModule module,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public EmptyProfileEnvironment get() {
    // No caching here: every call asks the module for an environment again.
    return provideEmptyProfileEnvironment(module, playerRepositoryProvider.get());
  }

  public static MainModule_ProvideEmptyProfileEnvironmentFactory create(MainModule module,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new MainModule_ProvideEmptyProfileEnvironmentFactory(module, playerRepositoryProvider);
  }

  public static EmptyProfileEnvironment provideEmptyProfileEnvironment(MainModule instance,
      PlayerRepository playerRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. A missing
    // environment therefore fails at construction time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyProfileEnvironment(playerRepository));
  }
}
