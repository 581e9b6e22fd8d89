/*
 * Holds a static string naming MenuCartViewModel in full, matching the BindsModule key class's
 * value.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl;

public final class MenuCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel";
}
