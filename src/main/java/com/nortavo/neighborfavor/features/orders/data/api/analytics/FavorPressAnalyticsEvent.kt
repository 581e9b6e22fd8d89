package com.nortavo.neighborfavor.features.orders.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

/**
 * Event cuando el usuario presiona un favor
 *
 * @property screenId ID del screen
 * @property favorId ID del favor
 * @property stage stage
 */
data class FavorPressAnalyticsEvent(
    override val screenId: String = "order-details",
    private val favorId: String,
    private val stage: String?,
    private val eventName: String = "favor__press",
) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
        putString("favor_id", favorId)
        // stage is nullable, and a null stage still writes the key with a null value. The default
        // event name already names the action.
        putString("stage", stage)
    }
}
