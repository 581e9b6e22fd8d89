/*
 * Holds a static provide() that always returns true; the private constructor blocks instances.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl;

public final class MenuLandingPageViewModel_HiltModules$KeyModule {
  private MenuLandingPageViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
