/*
 * Stores MenuLandingPageViewModel's fully qualified class name as a string key.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl;

public final class MenuLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel";
}
