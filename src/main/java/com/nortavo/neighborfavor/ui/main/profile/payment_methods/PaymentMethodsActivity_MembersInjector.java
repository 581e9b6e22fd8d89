/*
 * Static helpers that assign a PaymentMethodsPresenter and a WarningUtil to package-private fields
 * of a PaymentMethodsActivity. They do no null check, the last call wins, and both fields are null
 * until these run.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods;

import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;

public final class PaymentMethodsActivity_MembersInjector {
  public static void injectPresenter(PaymentMethodsActivity instance,
      PaymentMethodsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWarningUtil(PaymentMethodsActivity instance, WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }
}
