/*
 * Offers one static method that always returns true; the private constructor prevents instances.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel;

public final class LoyaltyCancelViewModel_HiltModules$KeyModule {
  private LoyaltyCancelViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
