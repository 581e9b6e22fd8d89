package com.nortavo.neighborfavor.analytics.platforms.segment.services

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.features.cart.data.api.Cart

/**
 * Service to track check out events to segment using AnalyticsEventManager
 *
 * @property analyticsEventManager the AnalyticsEventManager that controls the events sending to the different analytics platforms
 * */
class CheckOutAnalyticsService(
    private val analyticsEventManager: AnalyticsEventManager
) {

    fun trackToSegmentCheckOutStarted(
        merchant: MerchantDto,
        cart: Cart,
        deliveryAddress: QualifiedAddress,
        estimate: Estimate,
        cardType: String,
        contactless: Boolean,
        deliveryNotes: String,
        favorPremiumUser: Boolean
    ) {
        val properties = mutableMapOf<String, Any?>()

        // Event Parameter | Type | Description | Required
        properties["quote_id"] = estimate.id // String | Quote id of the created favor | Required
        properties["merchant_id"] = merchant.merchantId // String | Merchant id of the merchant | Required
        properties["merchant_name"] = merchant.name // String |Name of merchant | Required
        properties["franchise_id"] =
            merchant.franchiseId // String | Unique identifier  for all merchants that share the same name | Required
        properties["delivery_address"] =
            deliveryAddress.streetAddress // String | Delivery address | Required
        properties["delivery_city"] = deliveryAddress.city // String | Delivery city | Required
        properties["delivery_zip"] =
            deliveryAddress.postalCode // String | Delivery Zip| Required
        properties["delivery_instructions"] =
            deliveryNotes // String | Any additional instructions to the delivery person provided by the neighbor.
        properties["contactless_delivery"] =
            contactless // Boolean | User requested contactless delivery or no instructions provided or  others | Required
        properties["payment_method"] = cardType // String | Card type used for payment | Required
        // Every amount below comes from getPropertyFromEstimate, so a line missing from the
        // estimate is reported as 0 rather than left out.
        properties["subtotal"] = getPropertyFromEstimate(
            estimate,
            "estimated-item-cost-plus-tax"
        ) // Int | Subtotal of the order in cents including tax, items and modifiers | Required
        properties["service_fee"] =
            getPropertyFromEstimate(estimate, "estimated-processing-fee") // Integer | Total Charged to Neighbor in service fee | Required
        properties["delivery_fee"] =
            getPropertyFromEstimate(estimate, "delivery-fee") // Integer | Total Charged to Neighbor in delivery fee | Required
        properties["delivery_discount"] =
            getPropertyFromEstimate(estimate, "delivery-credit") // int | Discount in delivery fee in cents | Required
        properties["order_discount"] =
            getPropertyFromEstimate(estimate, "favor-credit") // int | Discount of the order in cents | Required
        properties["total"] =
            getPropertyFromEstimate(estimate, "estimated-subtotal") // int | Total with taxes and fees in cents | Required
        properties["favor_premium"] =
            favorPremiumUser // Boolean | True if the logged in user is a premium user | Required
        val products = mutableListOf<Map<String, Any?>>()
        // Each cart entry yields exactly one product map, in cart order. Custom entries carry only
        // a description, so they report no id, price, quantity or options.
        cart.entries.forEach { cartEntry ->
            when (cartEntry) {
                is Cart.CartEntry.Custom -> {
                    products.add(
                        mapOf(
                            "name" to cartEntry.description,
                            "custom_item" to true
                        )
                    )
                }
                is Cart.CartEntry.Standard -> {
                    // List.toString gives the bracketed form, e.g. names salt and pepper become
                    // "[salt, pepper]", and an item with no options gives "[]".
                    val options = cartEntry.item.options.map { it.name }.toString()
                    products.add(
                        mapOf(
                            "name" to cartEntry.item.name, // String | Name of cart item | Required
                            "id" to cartEntry.item.id, // String | Id of cart item | Required
                            "total_price" to cartEntry.item.price, // int | Total price of the  item (cost = unit price + cost of selected modifiers) |Required
                            "quantity" to cartEntry.quantity, // int | Quantity | Required
                            "options" to options, // String | Selected modifier names list  e.g. [salt, pepper] | Required
                            "custom_item" to false // Boolean | The item is a custom  item -> True| Required,
                        )
                    )
                }
            }
        }
        properties["products"] = products

        analyticsEventManager.sendSegmentTrack(
            "Checkout Started",
            properties
        )
    }

    /**
     * Items are matched by substring, not equality, and the first match in list order wins. For
     * example, "delivery-fee" also matches an id such as "small-delivery-fee" if that comes first.
     * The result is 0 when nothing matches or the value or its amount is null, so a missing line
     * cannot be told apart from a zero charge.
     */
    private fun getPropertyFromEstimate(estimate: Estimate, itemId: String): Int {
        val autoItem = estimate.estimateItems.any { itemInfo -> itemInfo.id.contains(itemId) }
        if (autoItem) {
            // first cannot throw here because any has just confirmed a match exists.
            val estimateItem =
                estimate.estimateItems.first { itemInfo -> itemInfo.id.contains(itemId) }
            return estimateItem.value?.amount ?: 0
        }
        return 0
    }

}
