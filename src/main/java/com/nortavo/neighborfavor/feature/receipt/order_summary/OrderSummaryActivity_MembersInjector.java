/*
 * Assigns an OrderSummaryActivity's presenter field from the OrderSummaryPresenter passed in.
 */
package com.nortavo.neighborfavor.feature.receipt.order_summary;

public final class OrderSummaryActivity_MembersInjector {
  public static void injectPresenter(
      OrderSummaryActivity instance, OrderSummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
