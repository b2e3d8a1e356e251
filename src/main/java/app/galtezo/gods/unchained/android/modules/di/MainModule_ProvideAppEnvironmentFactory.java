/*
 * Assembles the top-level AppEnvironment from five feature environments: card gallery, player
 * list, auth, profile and decks. get() resolves each provider and passes all five to
 * MainModule.provideAppEnvironment, and the static provideAppEnvironment makes that call and
 * rejects a null. MainModule_ProvideAppStoreFactory takes an AppEnvironment as its one input.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.AppEnvironment;
import app.galtezo.gods.unchained.card.gallery.CardGalleryEnvironment;
import app.galtezo.gods.unchained.decks.list.DecksEnvironment;
import app.galtezo.gods.unchained.player.list.PlayerListEnvironment;
import app.galtezo.gods.unchained.profile.ProfileEnvironment;

import com.galtezo.mgframework.features.auth.core.AuthEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAppEnvironmentFactory implements Factory<AppEnvironment> {
  /**
   * The module instance whose method does the assembly; it is used as given and not replaced.
   */
  private final MainModule module;

  private final Provider<CardGalleryEnvironment> cardGalleryEnvironmentProvider;

  private final Provider<PlayerListEnvironment> playerListEnvironmentProvider;

  private final Provider<AuthEnvironment> authEnvironmentProvider;

  private final Provider<ProfileEnvironment> profileEnvironmentProvider;

  /**
   * Feeds the fifth and last argument of provideAppEnvironment.
   */
  private final Provider<DecksEnvironment> metaDecksEnvironmentProvider;

  public MainModule_ProvideAppEnvironmentFactory(MainModule module,
      Provider<CardGalleryEnvironment> cardGalleryEnvironmentProvider,
      Provider<PlayerListEnvironment> playerListEnvironmentProvider,
      Provider<AuthEnvironment> authEnvironmentProvider,
      Provider<ProfileEnvironment> profileEnvironmentProvider,
      Provider<DecksEnvironment> metaDecksEnvironmentProvider) {
    this.module = module;
    this.cardGalleryEnvironmentProvider = cardGalleryEnvironmentProvider;
    this.playerListEnvironmentProvider = playerListEnvironmentProvider;
    this.authEnvironmentProvider = authEnvironmentProvider;
    this.profileEnvironmentProvider = profileEnvironmentProvider;
    this.metaDecksEnvironmentProvider = metaDecksEnvironmentProvider;
  }

  @Override
  public AppEnvironment get() {
    // Java evaluates arguments left to right, so the providers run in declaration order, and an
    // exception stops the rest. For example, if authEnvironmentProvider throws, the profile and
    // decks providers are never called and no AppEnvironment is built.
    return provideAppEnvironment(module, cardGalleryEnvironmentProvider.get(), playerListEnvironmentProvider.get(), authEnvironmentProvider.get(), profileEnvironmentProvider.get(), metaDecksEnvironmentProvider.get());
  }

  public static MainModule_ProvideAppEnvironmentFactory create(MainModule module,
      Provider<CardGalleryEnvironment> cardGalleryEnvironmentProvider,
      Provider<PlayerListEnvironment> playerListEnvironmentProvider,
      Provider<AuthEnvironment> authEnvironmentProvider,
      Provider<ProfileEnvironment> profileEnvironmentProvider,
      Provider<DecksEnvironment> metaDecksEnvironmentProvider) {
    // create only stores the providers; none of them is called until get().
    return new MainModule_ProvideAppEnvironmentFactory(module, cardGalleryEnvironmentProvider, playerListEnvironmentProvider, authEnvironmentProvider, profileEnvironmentProvider, metaDecksEnvironmentProvider);
  }

  public static AppEnvironment provideAppEnvironment(MainModule instance,
      CardGalleryEnvironment cardGalleryEnvironment, PlayerListEnvironment playerListEnvironment,
      AuthEnvironment authEnvironment, ProfileEnvironment profileEnvironment,
      DecksEnvironment metaDecksEnvironment) {
    // A null AppEnvironment from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppEnvironment(cardGalleryEnvironment, playerListEnvironment, authEnvironment, profileEnvironment, metaDecksEnvironment));
  }
}
