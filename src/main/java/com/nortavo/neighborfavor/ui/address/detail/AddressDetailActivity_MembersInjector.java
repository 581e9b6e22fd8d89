/*
 * Stores the given SharedPreferences in the activity's field; a null preferences object is kept as
 * is.
 */
package com.nortavo.neighborfavor.ui.address.detail;

import android.content.SharedPreferences;

public final class AddressDetailActivity_MembersInjector {
  public static void injectSharedPreferences(AddressDetailActivity addressDetailActivity,
      SharedPreferences sharedPreferences) {
    addressDetailActivity.sharedPreferences = sharedPreferences;
  }
}
