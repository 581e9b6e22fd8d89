/*
 * Keeps HomeNavigationOverlayViewModel's fully qualified class name in a separate public,
 * non-final static string.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl;

public final class HomeNavigationOverlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel";
}
