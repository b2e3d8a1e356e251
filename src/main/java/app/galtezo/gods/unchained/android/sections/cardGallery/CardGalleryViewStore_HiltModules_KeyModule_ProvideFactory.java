/*
 * Exposes the CardGalleryViewStore key string as a Factory, and create always returns one shared
 * instance. Both get and the static provide read the string from KeyModule and pass it through a
 * null check.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardGalleryViewStore_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardGalleryViewStore_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardGalleryViewStore_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which happens on the first call to create.
     */
    private static final CardGalleryViewStore_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardGalleryViewStore_HiltModules_KeyModule_ProvideFactory();
  }
}
