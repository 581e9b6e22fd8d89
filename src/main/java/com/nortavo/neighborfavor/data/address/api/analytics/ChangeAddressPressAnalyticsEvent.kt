/*
 * Describes a press on change-address as an event whose only property is the screen id. It is sent
 * under a default name that the constructor can replace.
 */
package com.nortavo.neighborfavor.data.address.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class ChangeAddressPressAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "change_address__press"
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    /**
     * Adds screen_id to the caller's Bundle in place and returns it. Other caller entries survive,
     * but an existing screen_id is overwritten.
     */
    override fun toFirebaseProperties(): Bundle = params.apply {
        putString("screen_id", screenId)
    }
}
