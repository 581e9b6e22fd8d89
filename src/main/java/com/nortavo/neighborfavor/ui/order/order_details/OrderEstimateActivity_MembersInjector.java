/*
 * Assigns the presenter and cart manager fields of an OrderEstimateActivity directly, one static
 * method per field, so those fields must stay non-private.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import com.nortavo.neighborfavor.bl.order.CartManager;

public final class OrderEstimateActivity_MembersInjector {
  public static void injectPresenter(
      OrderEstimateActivity instance, OrderEstimatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCartManager(OrderEstimateActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
