/*
 * A Firebase tooltip press event whose name is built from the tooltip id.
 */
package com.nortavo.neighborfavor.feature.order.review.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class TooltipPressAnalyticsEvent(
    override val screenId: String,
    private val tooltipId: String,
) : FirebaseEvent {
    /**
     * Hyphens become underscores, e.g. tip-fee gives tooltip_tip_fee__press.
     */
    override val firebaseEventName get() = "tooltip_${tooltipId.replace('-', '_')}__press"
    override fun toFirebaseProperties(): Bundle = Bundle().apply { putString("screen_id", screenId) }
}
