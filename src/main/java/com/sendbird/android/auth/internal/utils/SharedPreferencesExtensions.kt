/*
 * Clears all stored preferences when the saved app id differs from the current one, and then
 * records the new id.
 */
package com.sendbird.android.auth.internal.utils

import android.content.SharedPreferences
import com.sendbird.android.auth.log.Logger

internal fun SharedPreferences.resetIfAppIdChanged(appId: String) {
    getString("PREFERENCE_KEY_APP_ID", null).let { savedAppId ->
        if (savedAppId != appId) {
            Logger.d("clear preferences because app id changed to $appId")
            // A missing saved id also counts as changed. Android applies clear before the put in
            // the same editor, so the new id survives, and apply writes in the background.
            edit().clear().putString("PREFERENCE_KEY_APP_ID", appId).apply()
        }
    }
}
