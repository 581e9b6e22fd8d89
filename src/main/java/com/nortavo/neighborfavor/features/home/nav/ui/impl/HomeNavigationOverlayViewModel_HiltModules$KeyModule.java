/*
 * Holds a static method that always returns true; its private constructor blocks instantiation.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl;

public final class HomeNavigationOverlayViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }

  private HomeNavigationOverlayViewModel_HiltModules$KeyModule() {
  }
}
