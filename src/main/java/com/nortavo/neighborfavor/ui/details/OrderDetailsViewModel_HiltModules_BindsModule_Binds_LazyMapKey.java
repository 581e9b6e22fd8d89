/*
 * Holds the fully qualified OrderDetailsViewModel class name as a string key for lookups.
 */
package com.nortavo.neighborfavor.ui.details;

public final class OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel";
}
