/*
 * Assigns the menu activity's four collaborators (presenter, ID verification data, cart manager
 * and shared preferences) straight into its fields, one static setter per field, with no checks on
 * the arguments; the caller picks the order and must run them before the activity reads those
 * fields.
 */
package com.nortavo.neighborfavor.ui.order.menu;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;

public final class MenuActivity_MembersInjector {
  public static void injectPresenter(MenuActivity instance, MenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIdVerificationData(MenuActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectCartManager(MenuActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSharedPreferences(MenuActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
