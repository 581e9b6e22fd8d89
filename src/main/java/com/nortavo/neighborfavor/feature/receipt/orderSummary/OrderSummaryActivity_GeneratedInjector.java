/*
 * Declares the single method that injects dependencies into an OrderSummaryActivity.
 */
package com.nortavo.neighborfavor.feature.receipt.orderSummary;

public interface OrderSummaryActivity_GeneratedInjector {
  void injectOrderSummaryActivity(OrderSummaryActivity orderSummaryActivity);
}
