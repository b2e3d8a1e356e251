/*
 * Registers PlayerListViewStore with Hilt. BindsModule places the injected instance in a ViewModel
 * map under a string key, and KeyModule adds that same key to a string set.
 */
package app.galtezo.gods.unchained.android.sections.playerList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerListViewStore_HiltModules {
  private PlayerListViewStore_HiltModules() { }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @StringKey("app.galtezo.gods.unchained.android.sections.playerList.PlayerListViewStore")
    public abstract ViewModel binds(PlayerListViewStore vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on BindsModule.binds; changing only one leaves the map
      // and the set out of step.
      return "app.galtezo.gods.unchained.android.sections.playerList.PlayerListViewStore";
    }
  }
}
