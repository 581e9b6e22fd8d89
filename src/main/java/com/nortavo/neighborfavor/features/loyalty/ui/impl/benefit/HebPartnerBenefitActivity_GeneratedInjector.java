/*
 * Declares the one call a component uses to inject HebPartnerBenefitActivity's fields.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit;

public interface HebPartnerBenefitActivity_GeneratedInjector {
  void injectHebPartnerBenefitActivity(HebPartnerBenefitActivity hebPartnerBenefitActivity);
}
