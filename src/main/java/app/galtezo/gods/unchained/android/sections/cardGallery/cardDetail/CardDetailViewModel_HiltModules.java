/*
 * Registers CardDetailViewModel with Hilt through two Dagger modules. BindsModule puts the
 * injected view model into a string-keyed map of ViewModel, and KeyModule adds the same string to
 * a set. Both literals equal the class's qualified name, so a rename must change both together.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardDetailViewModel_HiltModules {
  private CardDetailViewModel_HiltModules() { }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @StringKey("app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail.CardDetailViewModel")
    public abstract ViewModel binds(CardDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail.CardDetailViewModel";
    }
  }
}
