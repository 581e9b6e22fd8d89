/*
 * Builds a CartManager through ApplicationModule.provideCartManager, feeding it the
 * SharedPreferences obtained from the supplied provider. Each get() asks that provider again and
 * calls the module again, so this factory holds no cart state.
 */
package com.nortavo.neighborfavor.di;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.bl.order.CartManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCartManagerFactory implements Provider<CartManager> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideCartManagerFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CartManager get() {
    return provideCartManager(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideCartManagerFactory create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideCartManagerFactory(module, sharedPreferencesProvider);
  }

  public static CartManager provideCartManager(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    // A null CartManager from the module is rejected here with a NullPointerException carrying the
    // message, rather than being injected.
    return Preconditions.checkNotNull(instance.provideCartManager(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
