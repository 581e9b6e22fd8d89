/*
 * Static setters give an IDFrontPictureActivity its ID verification data, display metrics and
 * cart-stream use case. Each assigns exactly one field of the passed instance and returns nothing.
 * Call order does not matter, and calling one twice keeps the last value. A null argument is
 * stored as is.
 */
package com.nortavo.neighborfavor.ui.order.verification;

import android.util.DisplayMetrics;

import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;

public final class IDFrontPictureActivity_MembersInjector {
  public static void injectIdVerificationData(IDFrontPictureActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectDisplayMetrics(IDFrontPictureActivity instance,
      DisplayMetrics displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }

  public static void injectGetCartStream(IDFrontPictureActivity instance,
      GetCartStreamUseCase getCartStream) {
    instance.getCartStream = getCartStream;
  }
}
