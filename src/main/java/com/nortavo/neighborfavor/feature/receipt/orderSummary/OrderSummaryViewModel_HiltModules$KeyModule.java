/*
 * Cannot be instantiated from outside; the static provide() always returns true.
 */
package com.nortavo.neighborfavor.feature.receipt.orderSummary;

public final class OrderSummaryViewModel_HiltModules$KeyModule {
  private OrderSummaryViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
