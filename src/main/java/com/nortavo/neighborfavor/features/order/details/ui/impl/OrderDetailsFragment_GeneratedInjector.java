/*
 * Declares the injection entry point that fills an OrderDetailsFragment's dependencies.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
