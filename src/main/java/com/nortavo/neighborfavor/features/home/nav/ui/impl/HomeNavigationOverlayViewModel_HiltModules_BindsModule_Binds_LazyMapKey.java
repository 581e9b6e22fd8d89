/*
 * Keeps HomeNavigationOverlayViewModel's fully qualified class name in a public, non-final static
 * string.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl;

public final class HomeNavigationOverlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel";
}
