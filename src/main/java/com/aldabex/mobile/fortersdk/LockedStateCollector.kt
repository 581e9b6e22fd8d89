/*
 * Writes whether the device is locked under "isLocked" in the shared payload, but only when the
 * collector config enables that key.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import org.json.JSONObject

internal class LockedStateCollector(
    private val sdkState: ConfigStore,
    private val payload: JSONObject,
    private val context: Context
) {
        fun collect() {
        sdkState.collectorConfig.value.takeIf { it.isEnabled("isLocked") }
            ?.let { payload.put("isLocked", BrowserInfo.isDeviceLocked(context)) }
    }
}
