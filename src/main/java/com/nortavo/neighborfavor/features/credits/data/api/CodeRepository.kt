/*
 * Suspending contract for applying a code to a customer, with optional scheduled-order details
 * that default to null, and for fetching that customer's balance entries.
 */
package com.nortavo.neighborfavor.features.credits.data.api

import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest

interface CodeRepository {
    suspend fun addCode(
        customerId: String,
        code: String,
        scheduledOrderInfo: ScheduledOrderRequest? = null,
    ): CampaignAndBalancesResponse
    suspend fun fetch(customerId: String): List<BalanceItemDto>
}
