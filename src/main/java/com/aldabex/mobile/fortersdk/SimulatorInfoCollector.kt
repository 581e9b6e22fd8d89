package com.aldabex.mobile.fortersdk

import org.json.JSONObject

/**
 * Collects simulator detection information and adds it to the event payload.
 * Requires the "isSimulator" feature flag to be enabled.
 */
internal class SimulatorInfoCollector(
    private val event: DeviceInfoEvent,
    private val payload: JSONObject,
) {
    /**
     * Writes "isSimulator" only when the flag of the same name is enabled; otherwise the payload
     * is left as it was.
     */
    suspend fun collect() {
        if (!event.featureFlags.value.isEnabled("isSimulator")) {
            return
        }
        payload.put("isSimulator", SimulatorDetector.isSimulator())
    }
}
