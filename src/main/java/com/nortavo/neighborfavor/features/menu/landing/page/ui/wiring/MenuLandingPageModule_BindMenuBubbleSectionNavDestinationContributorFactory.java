/*
 * Dagger factory that supplies the menu bubble section's contributor as a
 * NavigationDestinationContributor. get() takes a concrete contributor from its provider, passes
 * it through the module's bind method, and rejects a null result.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring;

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionNavDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuLandingPageModule_BindMenuBubbleSectionNavDestinationContributorFactory implements Factory<NavigationDestinationContributor> {
  private final MenuLandingPageModule module;

  /**
   * Supplies the concrete contributor; it is asked again on every get() call, since this class
   * caches nothing.
   */
  private final Provider<MenuBubbleSectionNavDestinationContributor> menuBubbleSectionNavDestinationContributorProvider;

  public MenuLandingPageModule_BindMenuBubbleSectionNavDestinationContributorFactory(
      MenuLandingPageModule module,
      Provider<MenuBubbleSectionNavDestinationContributor> menuBubbleSectionNavDestinationContributorProvider) {
    this.module = module;
    this.menuBubbleSectionNavDestinationContributorProvider = menuBubbleSectionNavDestinationContributorProvider;
  }

  @Override
  public NavigationDestinationContributor get() {
    return bindMenuBubbleSectionNavDestinationContributor(module, menuBubbleSectionNavDestinationContributorProvider.get());
  }

  /**
   * Static form of the binding that can be called without a factory instance; get() delegates
   * here.
   */
  public static NavigationDestinationContributor bindMenuBubbleSectionNavDestinationContributor(
      MenuLandingPageModule instance,
      MenuBubbleSectionNavDestinationContributor menuBubbleSectionNavDestinationContributor) {
    // Throws NullPointerException if the module method returns null, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.bindMenuBubbleSectionNavDestinationContributor(menuBubbleSectionNavDestinationContributor));
  }
}
