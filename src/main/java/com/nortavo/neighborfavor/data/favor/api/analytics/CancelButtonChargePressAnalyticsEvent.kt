/*
 * Builds the Firebase properties for a charged cancel-button press event, recording the charge
 * amount alongside screen, favor and stage.
 */
package com.nortavo.neighborfavor.data.favor.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class CancelButtonChargePressAnalyticsEvent(
    override val screenId: String,
    private val favorId: String,
    private val favorStage: String,
    private val chargeAmount: Double,
    private val params: Bundle = Bundle(),
) : FirebaseEvent {

    override fun toFirebaseProperties(): Bundle {
        // Starts from a copy of params so the caller's bundle stays unchanged; the fixed keys
        // below win over any same-named keys in it.
        return Bundle(params).apply {
            putString("screen_id", screenId)
            putString("favor_id", favorId)
            putString("favor_stage", favorStage)
            putBoolean("is_charged", true)
            putDouble("charge_amount", chargeAmount)
        }
    }

    override val firebaseEventName: String
        get() = "cancel_button_charge__press"
}
