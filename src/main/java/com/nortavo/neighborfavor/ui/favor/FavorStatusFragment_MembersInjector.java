/*
 * Assigns the shared preferences dependency to the fragment's field, overwriting any earlier
 * value.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.content.SharedPreferences;

public final class FavorStatusFragment_MembersInjector {
  public static void injectSharedPreferences(FavorStatusFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
