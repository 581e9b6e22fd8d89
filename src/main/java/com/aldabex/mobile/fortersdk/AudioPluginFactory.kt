/*
 * Builds the audio devices plugin from the "app/audiodevices" config entry. It returns null when
 * the entry is missing, disabled, lacks properties or has no roles, so the plugin's reduce always
 * gets at least one role.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.common.toIntArray
import org.json.JSONArray

internal object AudioPluginFactory {
    fun create(context: Context): AudioDevicesPlugin? {
        val entry = ConfigReader.findEntry("app/audiodevices") ?: return null
        if (!ConfigValues.isEnabled(entry.status)) return null
        val properties = entry.properties ?: return null

        val jsonArr = ConfigValues.getProperty(properties, "roles", JSONArray::class.java)
        val roles   = jsonArr?.toIntArray()?.takeIf { it.isNotEmpty() } ?: return null

        return AudioDevicesPlugin(context, roles)
    }
}
