/*
 * Declares one method that receives a PaymentMethodsAddCardActivity, the entry point a Hilt
 * component implements for that activity.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods;

public interface PaymentMethodsAddCardActivity_GeneratedInjector {
  void injectPaymentMethodsAddCardActivity(
      PaymentMethodsAddCardActivity paymentMethodsAddCardActivity);
}
