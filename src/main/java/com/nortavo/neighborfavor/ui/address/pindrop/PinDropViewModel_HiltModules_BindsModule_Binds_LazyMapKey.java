/*
 * Exposes PinDropViewModel's fully qualified class name through a public static field that is not
 * final.
 */
package com.nortavo.neighborfavor.ui.address.pindrop;

public final class PinDropViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel";
}
