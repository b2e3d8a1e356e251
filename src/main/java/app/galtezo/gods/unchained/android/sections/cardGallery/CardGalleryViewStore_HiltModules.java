/*
 * Registers CardGalleryViewStore with Hilt as a ViewModel. BindsModule binds it into a ViewModel
 * map under its fully qualified class name, and KeyModule contributes that name to a set of
 * strings.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardGalleryViewStore_HiltModules {
  private CardGalleryViewStore_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.galtezo.gods.unchained.android.sections.cardGallery.CardGalleryViewStore")
    public abstract ViewModel binds(CardGalleryViewStore vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string in step with the StringKey in BindsModule, because renaming the class or
      // its package means changing both.
      return "app.galtezo.gods.unchained.android.sections.cardGallery.CardGalleryViewStore";
    }
  }
}
