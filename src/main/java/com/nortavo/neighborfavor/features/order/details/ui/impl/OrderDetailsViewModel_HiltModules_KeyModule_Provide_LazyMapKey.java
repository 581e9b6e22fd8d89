/*
 * Keeps the OrderDetailsViewModel class name as a static string, matching the value held by the
 * Binds key holder.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl;

public final class OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel";
}
