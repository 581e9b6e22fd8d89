/*
 * Parses a notification settings JSON object and fills any absent field with a default.
 * Construction is not a pure parse: when the settings are enabled it also writes a flag to
 * LocalCachePrefs, so building an instance changes shared cached state.
 */
package com.sendbird.android

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toStringMap
import com.sendbird.android.auth.pref.LocalCachePrefs

internal class NotificationInfo(json: JsonObject) {
    val isEnabled: Boolean = json.getBooleanOrDefault("enabled", false)

    /**
     * A missing feed_channels becomes an empty object, so this map is never null; nothing but
     * toString reads it.
     */
    private val feedChannels = json.getJsonObjectOrDefault("feed_channels", JsonObject()).toStringMap()
    val templateListToken: String? = json.getStringOrNull("template_list_token")
    /**
     * Zero stands for a response that had no settings_updated_at.
     */
    val settingsUpdatedAt: Long = json.getLongOrDefault("settings_updated_at", 0)

    init {
        // Only ever writes true, so a later disabled response leaves a flag that was set earlier
        // in place.
        if (isEnabled) {
            // Remember that changelogs should include chat notifications
            LocalCachePrefs.putBoolean(
                "KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS",
                true,
            )
        }
    }

    override fun toString(): String {
        return "NotificationInfo(isEnabled=$isEnabled, feedChannels=$feedChannels, " +
            "templateListToken=$templateListToken, settingsUpdatedAt=$settingsUpdatedAt)"
    }
}
