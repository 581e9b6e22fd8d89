/*
 * Holder that cannot be instantiated; its static provide() always returns true for
 * DiscoverViewModel.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent;

public final class DiscoverViewModel_HiltModules$KeyModule {
  private DiscoverViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
