/*
 * Two static setters store a given CardManager and PaymentMethodsPresenter in an existing
 * PaymentMethodsEditCardActivity's fields with no checks, so a null argument is stored as is.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods;

import com.nortavo.neighborfavor.bl.session.CardManager;

public final class PaymentMethodsEditCardActivity_MembersInjector {
  public static void injectCardManager(PaymentMethodsEditCardActivity instance, CardManager cardManager) {
    instance.cardManager = cardManager;
  }

  public static void injectPresenter(PaymentMethodsEditCardActivity instance,
      PaymentMethodsPresenter presenter) {
    instance.presenter = presenter;
  }
}
