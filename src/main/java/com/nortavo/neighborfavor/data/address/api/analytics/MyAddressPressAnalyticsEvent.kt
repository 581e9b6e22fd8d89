/*
 * Describes a press on my-address as an event whose only property is the screen id. It is sent
 * under a default name that the constructor can replace.
 */
package com.nortavo.neighborfavor.data.address.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class MyAddressPressAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "my_address__press"
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    /**
     * Mutates and returns params itself rather than a copy. Caller entries are kept, and any
     * screen_id already present is replaced.
     */
    override fun toFirebaseProperties(): Bundle = params.apply {
        putString("screen_id", screenId)
    }
}
