/*
 * Offers three static setters that copy an IDVerificationData, a DisplayMetrics and a CartManager
 * into the matching fields of an IDFrontPictureActivity. Each setter is independent and only
 * assigns its argument, so a null argument simply leaves that field null.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import android.util.DisplayMetrics;

import com.nortavo.neighborfavor.bl.order.CartManager;

public final class IDFrontPictureActivity_MembersInjector {
  public static void injectIdVerificationData(IDFrontPictureActivity instance,
      com.nortavo.neighborfavor.data.id.api.IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectDisplayMetrics(IDFrontPictureActivity instance,
      DisplayMetrics displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }

  public static void injectCartManager(IDFrontPictureActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
