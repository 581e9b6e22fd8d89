/*
 * Firebase event for a category press: it copies the caller's parameter bundle, adds the screen id
 * and defaults the event name to category__press.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import android.os.Bundle

import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

class CategoryPressAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle,
    private val eventName: String = "category__press"
) : FirebaseEvent {
    override val firebaseEventName: String = eventName
    override fun toFirebaseProperties(): Bundle {
        return Bundle(params).apply {
            putString("screen_id", screenId)
        }
    }
}
