/*
 * Builds the Firebase properties for a free back-button press; like the charged variant it copies
 * params first, but sets is_charged to false and adds no amount.
 */
package com.nortavo.neighborfavor.data.favor.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class BackButtonFreePressAnalyticsEvent(
    override val screenId: String,
    private val favorId: String,
    private val favorStage: String,
    private val params: Bundle = Bundle(),
) : FirebaseEvent {

    override fun toFirebaseProperties(): Bundle {
        // Keys put below overwrite any same-named entries copied from params.
        return Bundle(params).apply {
            putString("screen_id", screenId)
            putString("favor_id", favorId)
            putString("favor_stage", favorStage)
            putBoolean("is_charged", false)
        }
    }

    override val firebaseEventName: String
        get() = "back_button_free__press"
}
