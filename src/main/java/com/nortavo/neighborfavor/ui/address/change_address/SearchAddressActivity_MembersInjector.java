/*
 * Sets the search presenter, cart manager and shared preferences of a SearchAddressActivity by
 * plain field assignment, with one static method per field. Each method only stores the object it
 * is given, so it has to run before the activity first reads that field.
 */
package com.nortavo.neighborfavor.ui.address.change_address;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.bl.order.CartManager;

public final class SearchAddressActivity_MembersInjector {
  public static void injectSearchAddressPresenter(SearchAddressActivity instance,
      SearchAddressPresenter searchAddressPresenter) {
    instance.searchAddressPresenter = searchAddressPresenter;
  }

  public static void injectCartManager(SearchAddressActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSharedPreferences(SearchAddressActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
