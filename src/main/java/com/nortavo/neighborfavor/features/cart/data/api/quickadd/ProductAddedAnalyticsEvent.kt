/*
 * Describes a product-added analytics event and turns it into a Bundle for Firebase under the name
 * "press", and into a map for Segment as a tracked "Product Added" event. The Segment properties
 * are built from the Firebase Bundle, so both carry the same keys. Non-null fields are always
 * written, while most nullable ones are added only when they hold a value.
 */
package com.nortavo.neighborfavor.features.cart.data.api.quickadd

import android.os.Bundle

import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType
import com.nortavo.neighborfavor.tools.analytics.segment.toMap

data class ProductAddedAnalyticsEvent(
    override val screenId: String = "",
    val menuItemId: String,
    private val menuItemName: String,
    val legacyElementId: AnalyticsElementId?,
    val menuElementId: String?,
    val relativeRank: Int?,
    private val ageRestricted: Boolean,
    private val merchantId: String?,
    private val merchantName: String?,
    private val franchiseId: String?,
    private val productPrice: Int?,
    val menuElementTitle: String?,
    private val menuElement: String,
    private val quickAdd: Boolean = true,
    private val supportsItemNotes: Boolean = false,
    private val searchSessionId: String? = null,
    val query: String? = null,
    private val menuId: String? = null,
    private val quantity: Int? = null,
    private val compareAtPrice: Int? = null,
) : QuickAddAnalyticsPayload, FirebaseEvent, SegmentAnalyticsEvent {
    override val firebaseEventName = "press"
    override fun toFirebaseProperties(): Bundle =
        Bundle().apply {
            putString("product_id", menuItemId)
            putString("product_name", menuItemName)
            putBoolean("age_restricted", ageRestricted)
            putString("menu_element", menuElement)
            // Menu element id and title are always written, as empty strings when null, unlike the
            // optional keys further down, which are left out.
            putString("menu_element_id", menuElementId.orEmpty())
            putString("menu_element_title", menuElementTitle.orEmpty())
            putBoolean("quick_add", quickAdd)
            putBoolean("supports_item_notes", supportsItemNotes)
            query?.let { putString("query", it) }
            // Quantity and total are sent only when a price is present. For example, price 250 and
            // quantity 3 give total_price 750.
            if (productPrice != null) {
                putInt("product_price", productPrice)
                if (quantity != null) {
                    putInt("product_quantity", quantity)
                    putInt("total_price", productPrice * quantity)
                }
            }
            // Each of these keys is left out of the Bundle entirely when its value is null.
            merchantId?.let { putString("merchant_id", it) }
            merchantName?.let { putString("merchant_name", it) }
            franchiseId?.let { putString("franchise_id", it) }
            menuId?.let { putString("menu_id", it) }
            relativeRank?.let { putInt("item_position", it) }
            searchSessionId?.let { putString("search_session_id", it) }
            compareAtPrice?.let { putInt("compare_at_price", it) }
        }

    override val segmentEventName = "Product Added"

    override val segmentEventType = SegmentEventType.TRACK

    /**
     * Reuses the Firebase Bundle, so any key added there also reaches Segment with the same name
     * and value.
     */
    override fun toSegmentProperties(): Map<String, Any?> = toFirebaseProperties().toMap()
}
