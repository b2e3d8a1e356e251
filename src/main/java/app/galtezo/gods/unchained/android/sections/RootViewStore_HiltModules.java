/*
 * Declares two Hilt modules that register RootViewStore as a ViewModel. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to a set
 * of strings.
 */
package app.galtezo.gods.unchained.android.sections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RootViewStore_HiltModules {
  private RootViewStore_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.galtezo.gods.unchained.android.sections.RootViewStore")
    public abstract ViewModel binds(RootViewStore vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule, because the set entry and the map
      // entry are matched by that name.
      return "app.galtezo.gods.unchained.android.sections.RootViewStore";
    }
  }
}
