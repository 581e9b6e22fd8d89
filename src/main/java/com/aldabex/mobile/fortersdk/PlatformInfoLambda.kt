package com.aldabex.mobile.fortersdk

import org.json.JSONObject

/**
 * Lambda which puts the platform
 * field (Android) in the provided
 * JSON object, if it's enabled in
 * the flags.
 */
internal class PlatformInfoLambda(
    private val owner: ConfigStore,
    private val json: JSONObject
) {
    /**
     * Flags are read on every run, so the field follows the current flag value.
     */
    fun run() {
        val flags = owner.flags.value
        if (flags.isEnabled("platform")) {
            json.put("platform", "Android")
        }
    }
}
