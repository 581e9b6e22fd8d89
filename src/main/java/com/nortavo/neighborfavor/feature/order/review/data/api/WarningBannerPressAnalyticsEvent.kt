/*
 * Firebase analytics event for a warning banner press, sending the caller's params plus screen_id.
 */
package com.nortavo.neighborfavor.feature.order.review.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class WarningBannerPressAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle
) : FirebaseEvent {

    override val firebaseEventName: String = "warning_banner__press"

    override fun toFirebaseProperties(): Bundle {
        // Copying leaves the caller's Bundle unchanged, and a screen_id already in params is
        // overwritten.
        val bundle = Bundle(params)
        bundle.putString("screen_id", screenId)
        return bundle
    }
}
