/*
 * Holds the same OrderSummaryViewModel class name string as the Binds variant, in one static
 * field.
 */
package com.nortavo.neighborfavor.feature.receipt.orderSummary;

public final class OrderSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel";
}
