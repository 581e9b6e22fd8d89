/*
 * Holds a public, non-final static string with ItemModificationViewModel's fully qualified class
 * name, used as a key.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl;

public final class ItemModificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel";
}
