/*
 * Holds four static setters that assign an IDVerificationData, a TakeSelfiePresenter, a
 * DisplayMetrics and a CartManager to the matching fields of a TakeSelfieActivity. Each only
 * stores its argument, with no null checks and no dependence on the others, so the setters may run
 * in any order.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import android.util.DisplayMetrics;

import com.nortavo.neighborfavor.bl.order.CartManager;

public final class TakeSelfieActivity_MembersInjector {
  public static void injectIdVerificationData(TakeSelfieActivity instance,
      com.nortavo.neighborfavor.data.id.api.IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectPresenter(TakeSelfieActivity instance,
      TakeSelfiePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDisplayMetrics(TakeSelfieActivity instance,
      DisplayMetrics displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }

  public static void injectCartManager(TakeSelfieActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
