/*
 * Registers MetaDecksViewStore with Hilt as a ViewModel. BindsModule binds it into a string-keyed
 * ViewModel map, and KeyModule contributes the matching key to a set of strings.
 */
package app.galtezo.gods.unchained.android.sections.decks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MetaDecksViewStore_HiltModules {
  private MetaDecksViewStore_HiltModules() { }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @StringKey("app.galtezo.gods.unchained.android.sections.decks.MetaDecksViewStore")
    public abstract ViewModel binds(MetaDecksViewStore vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on the binding above character for character, or the map key and
      // the set entry disagree.
      return "app.galtezo.gods.unchained.android.sections.decks.MetaDecksViewStore";
    }
  }
}
