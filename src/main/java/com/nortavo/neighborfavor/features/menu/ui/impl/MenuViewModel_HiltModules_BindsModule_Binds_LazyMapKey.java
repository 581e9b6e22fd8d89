/*
 * Holds the menu view model's fully qualified class name as text, usable as a map key.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl;

public final class MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel";
}
