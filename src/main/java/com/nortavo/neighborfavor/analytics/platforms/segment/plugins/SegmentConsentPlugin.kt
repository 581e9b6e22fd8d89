/*
 * Adds the customer's marketing-communications consent to each event's context as
 * consent.categoryPreferences, holding a single Advertising category.
 */
package com.nortavo.neighborfavor.analytics.platforms.segment.plugins

import com.nortavo.neighborfavor.io.net.favor.models.CustomerPreferences
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContextUnderKey
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject

class SegmentConsentPlugin(
    private val consentPreferences: CustomerPreferences
) : Plugin {

    override lateinit var analytics: Analytics
    override val type: Plugin.Type
        get() = Plugin.Type.Enrichment

    override fun execute(event: BaseEvent): BaseEvent {
        event.putInContextUnderKey(
            "consent",
            "categoryPreferences",
            buildJsonObject {
                // A null consentMarketingComms is sent as an explicit JSON null rather than left
                // out, so the Advertising key is always present; the value is read on each event
                // from the preferences object given at construction.
                put("Advertising", consentPreferences.consentMarketingComms?.toJsonElement() ?: JsonNull)
            }
        )
        return event
    }
}
