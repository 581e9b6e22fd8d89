package com.aldabex.mobile.fortersdk

import org.json.JSONObject

/**
 * Lambda which puts the name of the
 * default browser app, if it is enabled
 * in the flags.
 */
internal class DefaultBrowserLambda(
    private val owner: ConfigStore,
    private val json: JSONObject
) {
    /**
     * The browser is looked up only when the flag is on; otherwise the key stays absent.
     */
    fun run() {
        val flags = owner.flags.value
        if (flags.isEnabled("defaultBrowser")) {
            json.put("defaultBrowser", defaultBrowser())
        }
    }
}
