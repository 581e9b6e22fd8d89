/*
 * Describes the address banner being shown as an analytics event carrying screen, element and
 * event ids. By default it uses its own event name and an empty Bundle, and both can be supplied
 * through the constructor.
 */
package com.nortavo.neighborfavor.data.address.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class AddressBannerShownAnalyticsEvent(
    override val screenId: String,
    private val elementId: String,
    private val eventId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "address_banner__shown",
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    /**
     * Fills the caller's params Bundle in place and returns it. Caller entries survive, and an
     * existing screen_id, element_id or event_id is overwritten by this event's values.
     */
    override fun toFirebaseProperties(): Bundle = params.apply {
        putString("screen_id", screenId)
        putString("element_id", elementId)
        putString("event_id", eventId)
    }
}
