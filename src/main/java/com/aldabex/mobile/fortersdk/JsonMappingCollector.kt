/*
 * Turns each touch event into JSON using the monitor's options and passes the JSON downstream.
 */
package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class JsonMappingCollector(
    private val downstream: FlowCollector<JSONObject>,
    private val transformer: GestureMonitor
) : FlowCollector<UIEvent.TouchEvent> {
    override suspend fun emit(value: UIEvent.TouchEvent) {
        val json = value.toJson(transformer.config.options)
        // These are recycled only after toJson has read them, so they must not be used after emit.
        value.firstEvent?.recycle()
        value.secondEvent?.recycle()
        downstream.emit(json)
    }
}
