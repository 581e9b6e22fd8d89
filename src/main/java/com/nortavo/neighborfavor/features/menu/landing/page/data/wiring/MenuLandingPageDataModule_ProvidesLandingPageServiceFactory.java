/*
 * Supplies LandingPageService by handing the Retrofit from its provider to
 * MenuLandingPageDataModule's providesLandingPageService. The static method lets callers pass both
 * arguments directly, with the same null check.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.wiring;

import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.services.LandingPageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MenuLandingPageDataModule_ProvidesLandingPageServiceFactory implements Factory<LandingPageService> {
  private final MenuLandingPageDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MenuLandingPageDataModule_ProvidesLandingPageServiceFactory(
      MenuLandingPageDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LandingPageService get() {
    // Looks up Retrofit again on each call instead of storing it.
    return providesLandingPageService(module, retrofitProvider.get());
  }

  public static LandingPageService providesLandingPageService(MenuLandingPageDataModule module,
      Retrofit retrofit) {
    // Throws when the module returns null, so callers always get a service.
    return Preconditions.checkNotNullFromProvides(module.providesLandingPageService(retrofit));
  }
}
