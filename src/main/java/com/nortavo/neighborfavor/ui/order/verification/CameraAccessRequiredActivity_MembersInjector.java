/*
 * One static method writes a GetCartStreamUseCase into a CameraAccessRequiredActivity's field, as
 * given and without checks.
 */
package com.nortavo.neighborfavor.ui.order.verification;

import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;

public final class CameraAccessRequiredActivity_MembersInjector {
  public static void injectGetCartStream(CameraAccessRequiredActivity instance,
      GetCartStreamUseCase getCartStream) {
    instance.getCartStream = getCartStream;
  }
}
