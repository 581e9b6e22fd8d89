/*
 * Declares a single method that takes an OrdersFragment for injection.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
