/*
 * Builds the Firebase properties for a free cancel-button press, sending is_charged as false and
 * no charge amount.
 */
package com.nortavo.neighborfavor.data.favor.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class CancelButtonFreePressAnalyticsEvent(
    override val screenId: String,
    private val favorId: String,
    private val favorStage: String,
    private val params: Bundle = Bundle(),
) : FirebaseEvent {

    override fun toFirebaseProperties(): Bundle {
        // Copies params first, so the caller's bundle is never written, and same-named keys in it
        // are replaced by those below.
        return Bundle(params).apply {
            putString("screen_id", screenId)
            putString("favor_id", favorId)
            putString("favor_stage", favorStage)
            putBoolean("is_charged", false)
        }
    }

    override val firebaseEventName: String
        get() = "cancel_button_free__press"
}
