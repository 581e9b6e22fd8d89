/*
 * Provides one static setter per dependency, each writing the given DisplayMetrics or
 * IDVerificationData straight into the matching field of a CameraActivity, so callers may invoke
 * them in any order.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import android.util.DisplayMetrics;

public final class CameraActivity_MembersInjector {
  public static void injectDisplayMetrics(CameraActivity instance, DisplayMetrics displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }

  public static void injectIdVerificationData(CameraActivity instance,
      com.nortavo.neighborfavor.data.id.api.IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }
}
