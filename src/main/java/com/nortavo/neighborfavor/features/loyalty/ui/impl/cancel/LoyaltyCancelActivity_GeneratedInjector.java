/*
 * Declares the one call a component uses to inject LoyaltyCancelActivity's fields.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel;

public interface LoyaltyCancelActivity_GeneratedInjector {
  void injectLoyaltyCancelActivity(LoyaltyCancelActivity loyaltyCancelActivity);
}
