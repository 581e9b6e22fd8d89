/*
 * Declares a single method that takes a CheckoutEditTipActivity for injection.
 */
package com.nortavo.neighborfavor.ui.favor.tip;

public interface CheckoutEditTipActivity_GeneratedInjector {
  void injectCheckoutEditTipActivity(
      CheckoutEditTipActivity checkoutEditTipActivity);
}
