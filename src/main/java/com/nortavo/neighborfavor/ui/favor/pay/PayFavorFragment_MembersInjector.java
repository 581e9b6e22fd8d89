/*
 * Assigns the presenter directly to PayFavorFragment's package-private presenter field.
 */
package com.nortavo.neighborfavor.ui.favor.pay;

public final class PayFavorFragment_MembersInjector  {

  public static void injectPresenter(PayFavorFragment instance,
      PayFavorPresenter presenter) {
    instance.presenter = presenter;
  }
}
