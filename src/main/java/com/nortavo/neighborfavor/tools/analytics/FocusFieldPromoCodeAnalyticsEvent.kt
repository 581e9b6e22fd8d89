/*
 * Builds the promo-code-field focus event; each call returns a new Bundle that carries only
 * screen_id.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class FocusFieldPromoCodeAnalyticsEvent(
    override val screenId: String
): FirebaseEvent {
    override val firebaseEventName = "promo_code_field__focused"

    override fun toFirebaseProperties(): Bundle {
        val bundle = Bundle()

        bundle.putString("screen_id", screenId)

        return bundle
    }
}
