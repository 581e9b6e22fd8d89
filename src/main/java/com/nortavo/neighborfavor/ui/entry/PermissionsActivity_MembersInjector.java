/*
 * Sets the injected SharedPreferences straight into PermissionsActivity's field, which must
 * therefore stay non-private.
 */
package com.nortavo.neighborfavor.ui.entry;

import android.content.SharedPreferences;

public final class PermissionsActivity_MembersInjector {
  public static void injectSharedPreferences(
      PermissionsActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
