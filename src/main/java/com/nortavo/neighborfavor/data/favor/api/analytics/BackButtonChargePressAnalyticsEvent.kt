/*
 * Builds the Firebase properties for a charged back-button press event, layering fixed keys and
 * the charge amount over caller-supplied params.
 */
package com.nortavo.neighborfavor.data.favor.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class BackButtonChargePressAnalyticsEvent(
    override val screenId: String,
    private val favorId: String,
    private val favorStage: String,
    private val chargeAmount: Double,
    private val params: Bundle = Bundle(),
) : FirebaseEvent {

    override fun toFirebaseProperties(): Bundle {
        // Writes into a copy of params, leaving the caller's bundle untouched; the keys set below
        // replace any same-named entries in params.
        return Bundle(params).apply {
            putString("screen_id", screenId)
            putString("favor_id", favorId)
            putString("favor_stage", favorStage)
            putBoolean("is_charged", true)
            putDouble("charge_amount", chargeAmount)
        }
    }

    override val firebaseEventName: String
        get() = "back_button_charge__press"
}
