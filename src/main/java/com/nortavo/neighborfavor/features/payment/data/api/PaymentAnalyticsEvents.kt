/*
 * Defines payment analytics events as one sealed hierarchy. Each subclass also implements either
 * FirebaseEvent or SegmentAnalyticsEvent, so it supplies that interface's event name and
 * properties. The Firebase events carry a screenId that defaults to the screen where the action
 * happens, and they pack it into a Bundle. The Segment event passes on a caller-supplied map
 * unchanged.
 */
package com.nortavo.neighborfavor.features.payment.data.api

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

sealed class PaymentAnalyticsEvents {

    companion object;

    data class AddCardButtonPressEvent(
        override val screenId: String = "add_card"
    ) : PaymentAnalyticsEvents(), FirebaseEvent {
        override val firebaseEventName: String = "add_card_button__press"
        override fun toFirebaseProperties(): Bundle = bundleOf(
            "screen_id" to screenId,
        )
    }

    data class AddCardErrorEvent(
        override val screenId: String = "add_card",
        private val errorMessage: String?
    ) : PaymentAnalyticsEvents(), FirebaseEvent {
        override val firebaseEventName: String = "add_card__error"
        /**
         * errorMessage may be null, and bundleOf accepts null values, so the message key is still
         * written when no message exists.
         */
        override fun toFirebaseProperties(): Bundle = bundleOf(
            "screen_id" to screenId,
            "message" to errorMessage
        )
    }

    /**
     * Defaults to an empty map, in which case the Segment event carries no properties.
     */
    data class PaymentInfoEnteredEvent(
        private val properties: Map<String, Any> = emptyMap()
    ) : PaymentAnalyticsEvents(), SegmentAnalyticsEvent {
        override val segmentEventType: SegmentEventType = SegmentEventType.TRACK
        override val segmentEventName: String = "Payment Info Entered"
        override fun toSegmentProperties(): Map<String, Any> = properties
    }

    data class CcChangePressEvent(
        override val screenId: String = "checkout_order_review"
    ) : PaymentAnalyticsEvents(), FirebaseEvent {
        override val firebaseEventName: String = "cc_change__press"
        override fun toFirebaseProperties(): Bundle = bundleOf(
            "screen_id" to screenId
        )
    }
}
