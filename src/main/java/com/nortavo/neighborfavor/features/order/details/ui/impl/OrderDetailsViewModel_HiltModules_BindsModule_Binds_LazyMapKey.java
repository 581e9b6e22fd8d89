/*
 * Exposes the fully qualified OrderDetailsViewModel class name as a public static string key.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl;

public final class OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel";
}
