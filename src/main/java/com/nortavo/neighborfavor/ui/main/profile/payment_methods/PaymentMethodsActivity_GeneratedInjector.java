/*
 * Declares one method that receives a PaymentMethodsActivity, the entry point a Hilt component
 * implements for that activity.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods;

public interface PaymentMethodsActivity_GeneratedInjector {
  void injectPaymentMethodsActivity(PaymentMethodsActivity paymentMethodsActivity);
}
