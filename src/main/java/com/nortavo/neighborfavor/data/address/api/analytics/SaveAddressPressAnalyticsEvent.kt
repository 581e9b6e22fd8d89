/*
 * Describes a press on save-address as an event whose only property is the screen id. It is sent
 * under a default name that the constructor can replace.
 */
package com.nortavo.neighborfavor.data.address.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class SaveAddressPressAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "save_address__press"
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    /**
     * Writes screen_id into the caller's Bundle and returns that instance. Other keys stay, and a
     * prior screen_id is overwritten.
     */
    override fun toFirebaseProperties(): Bundle = params.apply {
        putString("screen_id", screenId)
    }
}
