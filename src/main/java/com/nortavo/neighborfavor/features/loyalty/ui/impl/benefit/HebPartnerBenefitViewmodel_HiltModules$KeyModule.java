/*
 * Offers one static method that always returns true; the private constructor prevents instances.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit;

public final class HebPartnerBenefitViewmodel_HiltModules$KeyModule {
  private HebPartnerBenefitViewmodel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
