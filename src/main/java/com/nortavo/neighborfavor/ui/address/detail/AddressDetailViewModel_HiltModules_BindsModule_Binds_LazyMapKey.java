/*
 * Keeps AddressDetailViewModel's fully qualified class name in a public, non-final static string.
 */
package com.nortavo.neighborfavor.ui.address.detail;

public final class AddressDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel";
}
