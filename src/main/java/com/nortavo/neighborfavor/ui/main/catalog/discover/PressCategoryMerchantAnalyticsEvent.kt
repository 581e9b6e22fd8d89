/*
 * Analytics event for pressing a merchant in a category, sent under a fixed event name together
 * with the screen id.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class PressCategoryMerchantAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle,
) : FirebaseEvent {
    override val firebaseEventName: String
        get() = "category_merchant__press"

    override fun toFirebaseProperties(): Bundle {
        // Copies params so that adding screen_id leaves the caller's bundle unchanged; screen_id
        // then overwrites any same key in params.
        val properties = Bundle(params)
        properties.putString("screen_id", screenId)

        return properties
    }
}
