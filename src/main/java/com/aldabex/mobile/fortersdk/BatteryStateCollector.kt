/*
 * Adds the device's battery info under the "bat" key of the shared payload, but only when the
 * current collector config lists that key.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import org.json.JSONObject

internal class BatteryStateCollector(
    private val sdkState: ConfigStore,
    private val payload: JSONObject,
    private val context: Context
) {
        fun collect() {
        sdkState.collectorConfig.value.takeIf { it.enabledKeys.contains("bat") }
            ?.let { payload.put("bat", BrowserInfo.getBatteryInfo(context)) }
    }
}
