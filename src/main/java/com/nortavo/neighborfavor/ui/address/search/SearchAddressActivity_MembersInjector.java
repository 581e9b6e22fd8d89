/*
 * Three static setters place a SearchAddressPresenter, a SharedPreferences and a WarningUtil into
 * the matching SearchAddressActivity fields. Call order does not matter, each call replaces the
 * prior value, and null arguments are stored unchanged.
 */
package com.nortavo.neighborfavor.ui.address.search;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;

public final class SearchAddressActivity_MembersInjector {
  public static void injectPresenter(SearchAddressActivity searchAddressActivity,
      SearchAddressPresenter presenter) {
    searchAddressActivity.presenter = presenter;
  }

  public static void injectSharedPreferences(SearchAddressActivity searchAddressActivity,
      SharedPreferences sharedPreferences) {
    searchAddressActivity.sharedPreferences = sharedPreferences;
  }

  public static void injectWarningUtil(SearchAddressActivity searchAddressActivity,
      WarningUtil warningUtil) {
    searchAddressActivity.warningUtil = warningUtil;
  }
}
