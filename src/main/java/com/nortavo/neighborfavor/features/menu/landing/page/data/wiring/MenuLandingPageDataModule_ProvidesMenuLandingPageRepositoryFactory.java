/*
 * Supplies MenuLandingPageRepository by giving the LandingPageService from its provider to the
 * module's providesMenuLandingPageRepository. LandingPageService is also the type
 * MenuLandingPageDataModule_ProvidesLandingPageServiceFactory returns, so a repository sits one
 * step above a Retrofit-based service.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.wiring;

import com.nortavo.neighborfavor.features.menu.landing.page.data.api.MenuLandingPageRepository;
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.services.LandingPageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuLandingPageDataModule_ProvidesMenuLandingPageRepositoryFactory implements Factory<MenuLandingPageRepository> {
  private final MenuLandingPageDataModule module;

  private final Provider<LandingPageService> landingPageServiceProvider;

  public MenuLandingPageDataModule_ProvidesMenuLandingPageRepositoryFactory(
      MenuLandingPageDataModule module, Provider<LandingPageService> landingPageServiceProvider) {
    this.module = module;
    this.landingPageServiceProvider = landingPageServiceProvider;
  }

  @Override
  public MenuLandingPageRepository get() {
    // A fresh service lookup happens on each call; an exception from that provider propagates
    // unchanged.
    return providesMenuLandingPageRepository(module, landingPageServiceProvider.get());
  }

  public static MenuLandingPageRepository providesMenuLandingPageRepository(
      MenuLandingPageDataModule module, LandingPageService service) {
    // A null repository throws here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(module.providesMenuLandingPageRepository(service));
  }
}
