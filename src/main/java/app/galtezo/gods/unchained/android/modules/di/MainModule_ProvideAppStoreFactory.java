/*
 * Builds the app-wide Store<AppState, AppAction> from an AppEnvironment. get() resolves the
 * environment through appEnvironmentProvider and passes it to MainModule.provideAppStore. The
 * AppViewModelModule store factories take this store type as their input to derive the feature
 * stores.
 */
package app.galtezo.gods.unchained.android.modules.di;

import app.galtezo.gods.unchained.AppAction;
import app.galtezo.gods.unchained.AppEnvironment;
import app.galtezo.gods.unchained.AppState;

import com.galtezo.mgframework.architecture.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAppStoreFactory implements Factory<Store<AppState, AppAction>> {
  private final MainModule module;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public MainModule_ProvideAppStoreFactory(MainModule module,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.module = module;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Store<AppState, AppAction> get() {
    // No reference to the result is kept, so each call runs provideAppStore again with a freshly
    // resolved environment.
    return provideAppStore(module, appEnvironmentProvider.get());
  }

  public static MainModule_ProvideAppStoreFactory create(MainModule module,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new MainModule_ProvideAppStoreFactory(module, appEnvironmentProvider);
  }

  public static Store<AppState, AppAction> provideAppStore(MainModule instance,
      AppEnvironment appEnvironment) {
    // A null store from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStore(appEnvironment));
  }
}
