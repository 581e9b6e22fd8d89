/*
 * Holds the fully qualified MerchantListViewModel class name as a string key for lookups.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

public final class MerchantListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel";
}
