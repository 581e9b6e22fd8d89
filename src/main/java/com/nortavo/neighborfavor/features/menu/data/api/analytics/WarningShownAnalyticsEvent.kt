/*
 * Describes the Firebase event for a shown warning banner. It carries the caller's params plus the
 * screen id, with no analytics element involved.
 */
package com.nortavo.neighborfavor.features.menu.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class WarningShownAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle,
) : FirebaseEvent {
    override val firebaseEventName = EVENT_NAME
    /**
     * The Bundle is copied so params is not modified, and any screen_id already in params is
     * overwritten.
     */
    override fun toFirebaseProperties(): Bundle = Bundle(params).apply {
        putString("screen_id", screenId)
    }

    private companion object {
        const val EVENT_NAME = "warning_banner__shown"
    }
}
