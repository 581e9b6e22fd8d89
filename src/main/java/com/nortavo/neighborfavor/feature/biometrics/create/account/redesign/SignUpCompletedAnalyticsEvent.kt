/*
 * Describes one finished sign-up as an event that Firebase, Segment and Branch can each read.
 * Firebase gets only the screen id in a bundle. Segment and Branch both receive the caller's
 * property map unchanged, and the class also implements the sign-up session marker.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign

import android.os.Bundle

import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.BranchAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.SignUpSessionEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

import io.branch.referral.util.BRANCH_STANDARD_EVENT

data class SignUpCompletedAnalyticsEvent(
    override val screenId: String,
    val segmentProperties: Map<String, Any?>,
) : FirebaseEvent, SegmentAnalyticsEvent, BranchAnalyticsEvent, SignUpSessionEvent {

    override val firebaseEventName = "sign_up"

    override val segmentEventName = "Sign Up Completed"

    override val segmentEventType = SegmentEventType.TRACK

    /**
     * Uses Branch's standard registration-complete name, not a custom string.
     */
    override val branchEventName: String = BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName()

    override fun toFirebaseProperties() = Bundle().apply {
        putString("screen_id", screenId)
    }

    override fun toSegmentProperties() = segmentProperties

    /**
     * Returns the same map instance given to Segment.
     */
    override fun toBranchProperties() = segmentProperties
}
