/*
 * Assigns the no-menu activity's five collaborators (presenter, active market provider, ID
 * verification data, cart manager and shared preferences) directly into its fields, one static
 * setter per field. No setter checks its argument, so a null passes straight through; they must
 * run before the activity reads these fields.
 */
package com.nortavo.neighborfavor.ui.order.menu;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;

public final class NoMenuActivity_MembersInjector {
  public static void injectPresenter(NoMenuActivity instance, MenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActiveMarketProvider(NoMenuActivity instance,
      ActiveMarketProvider activeMarketProvider) {
    instance.activeMarketProvider = activeMarketProvider;
  }

  public static void injectIdVerificationData(NoMenuActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectCartManager(NoMenuActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSharedPreferences(NoMenuActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
