/*
 * Static setters fill a TakeSelfieActivity with ID verification data, its presenter, display
 * metrics, a cart-stream use case and a WarningUtil. Each assigns one field of the passed
 * instance, with no checks and no return value. They are independent and may run in any order, and
 * repeating a call replaces the stored reference.
 */
package com.nortavo.neighborfavor.ui.order.verification;

import android.util.DisplayMetrics;

import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;

public final class TakeSelfieActivity_MembersInjector {
  public static void injectIdVerificationData(TakeSelfieActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  /**
   * Only the activity's field is set here. Nothing in this method links the presenter back to the
   * activity.
   */
  public static void injectPresenter(TakeSelfieActivity instance, TakeSelfiePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDisplayMetrics(TakeSelfieActivity instance,
      DisplayMetrics displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }

  public static void injectGetCartStream(TakeSelfieActivity instance,
      GetCartStreamUseCase getCartStream) {
    instance.getCartStream = getCartStream;
  }

  public static void injectWarningUtil(TakeSelfieActivity instance, WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }
}
