package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class ModalButtonPressAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle
): FirebaseEvent {
    override val firebaseEventName = "modal_button__press"

    override fun toFirebaseProperties(): Bundle {
        // Copies params; screen_id always overwrites any screen_id the caller supplied.
        val bundle = Bundle(params)

        // Override event properties with the ones assigned internally to the event
        bundle.putString("screen_id", screenId)

        return bundle
    }
}
