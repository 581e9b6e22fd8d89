/*
 * Assigns the CartManager dependency straight into the activity's cartManager field, which must
 * therefore be visible within this package.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import com.nortavo.neighborfavor.bl.order.CartManager;

public final class CameraAccessRequiredActivity_MembersInjector {
  public static void injectCartManager(CameraAccessRequiredActivity instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
