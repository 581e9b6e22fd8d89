/*
 * Two static setters give an IDUploadedActivity its IDVerificationData and GetCartStreamUseCase.
 * Each writes one field directly, so the instance must already exist, and a second call replaces
 * the first value.
 */
package com.nortavo.neighborfavor.ui.order.verification;

import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;

public final class IDUploadedActivity_MembersInjector {
  public static void injectIdVerificationData(IDUploadedActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectGetCartStream(IDUploadedActivity instance,
      GetCartStreamUseCase getCartStream) {
    instance.getCartStream = getCartStream;
  }
}
