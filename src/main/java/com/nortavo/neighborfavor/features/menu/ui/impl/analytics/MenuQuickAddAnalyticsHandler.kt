/*
 * Forwards successful quick-add quantity changes on the menu to the menu analytics service. A
 * positive delta reports a product added with the new total quantity. A negative delta reports a
 * quick-add minus along with the current merchant. A zero delta, or a payload of another type,
 * sends nothing.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.analytics

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddAnalyticsHandler
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddAnalyticsPayload

class MenuQuickAddAnalyticsHandler(
    private val menuAnalyticsService: MenuAnalyticsService,
    private val merchantContent: suspend () -> MerchantDto?
) : QuickAddAnalyticsHandler {
    override suspend fun onOperationSuccess(
        delta: Int,
        newQuantity: Int,
        payload: QuickAddAnalyticsPayload
    ) {
        // Payloads that are not ProductAddedAnalyticsEvent end the call silently.
        val event = payload as? ProductAddedAnalyticsEvent ?: return
        if (delta > 0) {
            // The quantity becomes the new total rather than the delta, so going from 2 to 3
            // reports quantity 3.
            menuAnalyticsService.trackProductAdded(
                event.copy(quantity = newQuantity)
            )
            return
        }
        if (delta < 0) {
            // The suspend merchant lambda runs only on this path.
            menuAnalyticsService.onQuickAddMinus(
                merchant = merchantContent(),
                analyticsPayload = event,
                quantity = newQuantity,
                query = event.query
            )
        }
    }
}
