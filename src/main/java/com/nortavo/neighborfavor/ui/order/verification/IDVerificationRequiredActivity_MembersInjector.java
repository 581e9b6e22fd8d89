/*
 * Static setters store an IDVerificationPresenter and a GetCartStreamUseCase into an
 * IDVerificationRequiredActivity. Each is a plain field assignment that does not depend on the
 * other.
 */
package com.nortavo.neighborfavor.ui.order.verification;

import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;

public final class IDVerificationRequiredActivity_MembersInjector {
  public static void injectPresenter(IDVerificationRequiredActivity instance,
      IDVerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGetCartStream(IDVerificationRequiredActivity instance,
      GetCartStreamUseCase getCartStream) {
    instance.getCartStream = getCartStream;
  }
}
