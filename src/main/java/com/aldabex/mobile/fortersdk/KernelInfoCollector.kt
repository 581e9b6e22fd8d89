package com.aldabex.mobile.fortersdk

import org.json.JSONObject

/**
 * Collects kernel information and adds it to the event payload.
 * Requires the "kernelInfo" feature flag to be enabled.
 */
internal class KernelInfoCollector(
    private val event: DeviceInfoEvent,
    private val payload: JSONObject,
) {
    /**
     * Does nothing unless the "kernelInfo" flag is on. When the flag is on, any earlier value
     * under that key is replaced.
     */
    suspend fun collect() {
        if (!event.featureFlags.value.isEnabled("kernelInfo")) {
            return
        }
        payload.put("kernelInfo", BrowserInfo.kernelInfo())
    }
}
