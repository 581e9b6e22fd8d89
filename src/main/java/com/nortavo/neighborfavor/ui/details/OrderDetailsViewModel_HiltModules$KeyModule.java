/*
 * Holds one static method that always returns true; the private constructor prevents instances.
 */
package com.nortavo.neighborfavor.ui.details;

public final class OrderDetailsViewModel_HiltModules$KeyModule {
  private OrderDetailsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
