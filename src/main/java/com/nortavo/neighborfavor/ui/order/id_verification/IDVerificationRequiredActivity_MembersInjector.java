/*
 * Injects the IDVerificationPresenter and CartManager into an IDVerificationRequiredActivity by
 * direct field assignment, one static method per dependency, callable in either order.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import com.nortavo.neighborfavor.bl.order.CartManager;

public final class IDVerificationRequiredActivity_MembersInjector {
  public static void injectPresenter(IDVerificationRequiredActivity instance,
      IDVerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCartManager(IDVerificationRequiredActivity instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
