/*
 * Adds the real display size to deviceInfo, but only when the realDisplayResolution flag is on.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import org.json.JSONObject

internal class DisplayResolutionCollector(
    private val flags: ConfigStore,
    private val deviceInfo: JSONObject,
    private val context: Context
) {
    fun collect() {
        if (flags.featureFlags.value.isEnabled("realDisplayResolution")) {
            val metric = BrowserInfo.realDisplayMetrics(context)
            // Metrics of 1080 by 2400 give "1080,2400", and null metrics give "FAILURE".
            deviceInfo.put("realDisplayResolution", metric?.let { "${it.widthPixels},${it.heightPixels}" }
                ?: "FAILURE"
            )
        }
    }
}
