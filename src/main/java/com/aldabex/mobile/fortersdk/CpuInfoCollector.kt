/*
 * Puts CPU details, looked up with the event's key override, under "cpuInfo" in the event's
 * payload and returns that payload.
 */
package com.aldabex.mobile.fortersdk

import org.json.JSONObject

internal class CpuInfoCollector(private val owner: CpuInfoEvent) {
    fun collect(): JSONObject {
        val event = owner
        val payload = event.payload
        payload.put("cpuInfo", BrowserInfo.getCpuInfo(event.keysOverride.value))
        return payload
    }
}
