/*
 * Writes the given SharedPreferences into the activity's field, replacing any earlier value; null
 * is stored unchanged.
 */
package com.nortavo.neighborfavor.ui.address.where_are_you;

import android.content.SharedPreferences;

public final class WhereAreYouActivity_MembersInjector {
  public static void injectSharedPreferences(WhereAreYouActivity whereAreYouActivity,
      SharedPreferences sharedPreferences) {
    whereAreYouActivity.sharedPreferences = sharedPreferences;
  }
}
