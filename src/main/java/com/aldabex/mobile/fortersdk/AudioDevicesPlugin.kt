/*
 * Lists the audio devices the system reports for a set of roles and sends them as one event when
 * started; stop does nothing.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.media.AudioManager
import org.json.JSONObject

internal class AudioDevicesPlugin(
    private val context: Context,
    private val roles: IntArray
) : DataPlugin {

    override fun start() {
        val am = SystemServiceLookup.getSystemService(context, Context.AUDIO_SERVICE, AudioManager::class.java)
            ?: return

        // Roles are OR-ed into one flag mask, so 1 and 2 give 3; reduce throws on an empty array,
        // which the factory rules out.
        val flags  = roles.reduce { acc, role -> acc or role }
        val json   = am.getDevices(flags).mapNotNull { dev ->
            runCatching {
                JSONObject()
                    .put("id",          dev.id)
                    .put("type",        dev.type)
                    .put("productName", dev.productName)
                    .put("input",       dev.isSource)
                    .put("output",      dev.isSink)
            }.getOrNull()
        }

        AldabexClient.instance.trySendEvent(DevicesEvent(json))
    }
    override fun stop() {}
}
