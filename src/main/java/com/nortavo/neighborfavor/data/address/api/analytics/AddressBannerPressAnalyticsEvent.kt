/*
 * Describes a press on the address banner as an analytics event. It sends a default event name
 * and, when asked for properties, packs the screen, element and event ids into a Bundle. The
 * constructor can replace both the name and the starting Bundle.
 */
package com.nortavo.neighborfavor.data.address.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class AddressBannerPressAnalyticsEvent(
    override val screenId: String,
    private val elementId: String,
    private val eventId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "address_banner__press",
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    /**
     * Writes into params itself and returns that same instance. Entries the caller put there are
     * kept, while the three id keys replace any values already stored under them.
     */
    override fun toFirebaseProperties(): Bundle = params.apply {
        putString("screen_id", screenId)
        putString("element_id", elementId)
        putString("event_id", eventId)
    }
}
