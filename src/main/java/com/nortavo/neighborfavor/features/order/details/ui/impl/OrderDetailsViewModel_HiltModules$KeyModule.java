/*
 * Non-instantiable holder whose static provide() returns the constant true; the private
 * constructor blocks instantiation.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl;

public final class OrderDetailsViewModel_HiltModules$KeyModule {
  private OrderDetailsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
