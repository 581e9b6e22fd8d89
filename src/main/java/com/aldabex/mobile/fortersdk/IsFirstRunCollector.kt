package com.aldabex.mobile.fortersdk

import android.content.Context

import org.json.JSONObject

/**
 * Is bundle first run collector
 */
internal class IsFirstRunCollector(
    private val stateHolder: ConfigStore,
    private val deviceInfo: JSONObject,
    private val context: Context
) {
    fun collectData() {
        // First run means installation_guid is missing from aldabex_sdk_prefs; with the flag off,
        // the key is not written at all.
        if (stateHolder.flags.value.isEnabled("isFirstRun")) {
            deviceInfo.put(
                "isFirstRun",
                context.getSharedPreferences(
                    "aldabex_sdk_prefs",
                    Context.MODE_PRIVATE
                ).getString("installation_guid", null) == null
            )
        }
    }
}
