/*
 * Cannot be instantiated from outside; the static provide() always returns true.
 */
package com.nortavo.neighborfavor.feature.order.review;

public final class OrderReviewViewModel_HiltModules$KeyModule {
  private OrderReviewViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
