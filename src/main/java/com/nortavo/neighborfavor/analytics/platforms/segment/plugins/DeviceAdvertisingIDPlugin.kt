/*
 * Enrichment plugin that copies one advertising identifier into the "device" object of each
 * event's context, under two keys.
 */
package com.nortavo.neighborfavor.analytics.platforms.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContextUnderKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class DeviceAdvertisingIDPlugin(
    private val aaidValue: String
) : Plugin {

    override lateinit var analytics: Analytics
    override val type: Plugin.Type
        get() = Plugin.Type.Enrichment

    override fun execute(event: BaseEvent): BaseEvent {
        // The same value is written as both "aaid" and "advertisingId", so consumers reading
        // either key find it; the string serializer comes from the default Json module.
        event.putInContextUnderKey(
            "device",
            "aaid",
            aaidValue,
            Json.serializersModule.serializer()
        )
        event.putInContextUnderKey(
            "device",
            "advertisingId",
            aaidValue,
            Json.serializersModule.serializer()
        )
        return event
    }
}
