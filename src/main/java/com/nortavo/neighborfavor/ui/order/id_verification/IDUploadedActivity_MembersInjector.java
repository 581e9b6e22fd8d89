/*
 * Writes an IDVerificationData and a CartManager into an IDUploadedActivity through two static
 * setters, one per field, with no checks on the values passed.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import com.nortavo.neighborfavor.bl.order.CartManager;

public final class IDUploadedActivity_MembersInjector {
  public static void injectIdVerificationData(IDUploadedActivity instance,
      com.nortavo.neighborfavor.data.id.api.IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectCartManager(IDUploadedActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
