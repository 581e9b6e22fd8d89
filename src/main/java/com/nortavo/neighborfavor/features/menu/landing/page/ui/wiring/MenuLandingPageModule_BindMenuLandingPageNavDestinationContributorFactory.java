/*
 * Dagger factory that exposes the menu landing page's contributor under the
 * NavigationDestinationContributor type. Each get() fetches a concrete instance from the provider
 * and hands it to the module's bind method, whose result must not be null.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring;

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageNavDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuLandingPageModule_BindMenuLandingPageNavDestinationContributorFactory implements Factory<NavigationDestinationContributor> {
  private final MenuLandingPageModule module;

  /**
   * Queried once per get(); nothing here keeps the instance between calls.
   */
  private final Provider<MenuLandingPageNavDestinationContributor> menuLandingPageNavDestinationContributorProvider;

  public MenuLandingPageModule_BindMenuLandingPageNavDestinationContributorFactory(
      MenuLandingPageModule module,
      Provider<MenuLandingPageNavDestinationContributor> menuLandingPageNavDestinationContributorProvider) {
    this.module = module;
    this.menuLandingPageNavDestinationContributorProvider = menuLandingPageNavDestinationContributorProvider;
  }

  @Override
  public NavigationDestinationContributor get() {
    return bindMenuLandingPageNavDestinationContributor(module, menuLandingPageNavDestinationContributorProvider.get());
  }

  /**
   * Static entry point that does the module call and the null check for a caller holding both
   * arguments.
   */
  public static NavigationDestinationContributor bindMenuLandingPageNavDestinationContributor(
      MenuLandingPageModule instance,
      MenuLandingPageNavDestinationContributor menuLandingPageNavDestinationContributor) {
    // A null from the module method ends in NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.bindMenuLandingPageNavDestinationContributor(menuLandingPageNavDestinationContributor));
  }
}
