/*
 * Static setters place a DisplayMetrics and an IDVerificationData into a CameraActivity. Each
 * touches only its own field, so they can run in any order, and calling one again replaces the
 * stored value.
 */
package com.nortavo.neighborfavor.ui.order.verification;

import android.util.DisplayMetrics;

import com.nortavo.neighborfavor.data.id.api.IDVerificationData;

public final class CameraActivity_MembersInjector {
  public static void injectDisplayMetrics(CameraActivity instance,
      DisplayMetrics displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }

  public static void injectIdVerificationData(CameraActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }
}
