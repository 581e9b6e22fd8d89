/*
 * Stamps each event that passes through Segment's enrichment stage with fixed click and pixel
 * identifiers at the top level of the event context.
 */
package com.nortavo.neighborfavor.analytics.platforms.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext

class AdTrackingIdPlugin(
    private val clickIdValue: String,
    private val pixelIdValue: String
) : Plugin {

    override lateinit var analytics: Analytics
    override val type: Plugin.Type
        get() = Plugin.Type.Enrichment

    override fun execute(event: BaseEvent): BaseEvent {
        // Both values are captured at construction, so every event gets the same pair until the
        // plugin is replaced.
        event.putInContext(
            "click_id",
            clickIdValue
        )
        event.putInContext(
            "pixel_id",
            pixelIdValue
        )
        return event
    }
}
