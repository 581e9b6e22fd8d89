package com.nortavo.neighborfavor.features.search.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

/**
 * Signals that the user has tapped a category
 *
 * This DOES NOT signify whether the user has actually gotten to the associated category page or
 * whether the associated data for that category has been loaded
 */
public data class SearchCategoryPressAnalyticsEvent(
    override val screenId: String,
    private val categoryId: String,
    private val categoryName: String,
    private val isTopCategory: Boolean,
    private val eventName: String = "category__press",
) : FirebaseEvent {
    /**
     * The event name can be overridden, but the properties sent stay the same.
     */
    override val firebaseEventName: String = eventName
    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
        putString("category_id", categoryId)
        // The category name goes under the generic value key, as the search impression events also
        // do.
        putString("value", categoryName)
        putBoolean("is_top_category", isTopCategory)
    }
}
