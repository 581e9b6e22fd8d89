/*
 * Holds the same menu view model class name string, used as a lazy map key.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl;

public final class MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel";
}
