/*
 * Keeps the same fully qualified class name of MenuLandingPageViewModel as a string key.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl;

public final class MenuLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel";
}
