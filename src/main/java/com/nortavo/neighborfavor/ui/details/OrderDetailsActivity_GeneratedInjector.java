/*
 * Declares the single method through which an OrderDetailsActivity receives its dependencies.
 */
package com.nortavo.neighborfavor.ui.details;

public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
