/*
 * Builds the Firebase purchase event for a favor: the value comes from the quote subtotal, the
 * merchant affiliation and delivery fee are optional, the coupon is optional, there is one item
 * bundle per menu item, the favor id is the transaction id, and the currency is USD.
 */
package com.nortavo.neighborfavor.feature.order.review.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.google.firebase.analytics.FirebaseAnalytics.Param
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes

class PurchaseAnalyticsEvent(
    private val favor: FavorDto,
    private val quoteSubtotal: Double?,
    private val campaign: String?
) : FirebaseEvent {

    override val firebaseEventName = "purchase"
    override val screenId get() = super.screenId

    override fun toFirebaseProperties(): Bundle {
        return Bundle().apply {
            // The subtotal in cents becomes dollars, e.g. 1250.0 gives 12.5; a null subtotal
            // reports 0.0.
            putDouble(Param.VALUE, (quoteSubtotal ?: 0.0) / 100.0) // Subtotal is in cents
            favor.merchant?.let { merchantData ->
                putString(Param.AFFILIATION, merchantData.merchantId) // Merchant ID, optional
            }
            campaign?.let { putString(Param.COUPON, it) } // Coupon ID, optional
            putParcelableArray(Param.ITEMS, buildItems())
            putString(Param.TRANSACTION_ID, favor.id) // Favor ID
            putString(Param.CURRENCY, "USD")
            // Skipped entirely when the favor has no merchant, like the affiliation above.
            favor.merchant?.let { merchantData ->
                putString(AnalyticsAttributes.DELIVERY_FEE.value, merchantData.merchantFormattedDelivery) // Merchant delivery fee formatted
            }
        }
    }

    /**
     * Maps menu items in order to item bundles; an empty menu still sends ITEMS, as an empty
     * array.
     */
    private fun buildItems(): Array<Bundle> =
        favor.menuItems.map { cartItem ->
            Bundle().apply {
                putString(Param.ITEM_NAME, cartItem.description) // Dish description
                // A null quantity is reported as 1.
                putLong(Param.QUANTITY, cartItem.quantity?.toLong() ?: 1L) // Dish quantity
            }
        }.toTypedArray()
}
