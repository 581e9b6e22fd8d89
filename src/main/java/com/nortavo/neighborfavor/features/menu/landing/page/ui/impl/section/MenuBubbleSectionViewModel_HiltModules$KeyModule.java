/*
 * Holds a static provide() that always returns true, and cannot be instantiated.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section;

public final class MenuBubbleSectionViewModel_HiltModules$KeyModule {
  private MenuBubbleSectionViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
