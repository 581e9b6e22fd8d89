/*
 * Offers a static method that always returns true; the private constructor blocks instances.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl;

public final class MenuViewModel_HiltModules$KeyModule {
  private MenuViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
