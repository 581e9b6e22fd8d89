/*
 * Implements CodeRepository on top of CreditsService. fetch loads the customer's balance response
 * and flattens every type's items into one list. addCode hands the code and optional
 * scheduled-order info straight to the campaign endpoint and returns its response unchanged.
 */
package com.nortavo.neighborfavor.features.credits.data.impl

import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.features.credits.data.api.BalanceItemDto
import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository

class CodeRepositoryImpl(
    private val creditsService: CreditsService,
) : CodeRepository {
    override suspend fun fetch(customerId: String): List<BalanceItemDto> {
        val balanceJsons = creditsService.getCustomerBalance(customerId).balanceJsons

        // A null list of types gives an empty result rather than an error.
        val balances = balanceJsons ?: listOf<Balance>()
        val balanceItems: MutableList<BalanceItemDto> = ArrayList<BalanceItemDto>()
        for (balance in balances) {
            // Items keep the order of their types, then their order within each type. A type whose
            // items are null adds nothing.
            balanceItems.addAll(balance.balanceItemDtos ?: listOf<BalanceItemDto>())
        }
        return balanceItems
    }

    override suspend fun addCode(
        customerId: String,
        code: String,
        scheduledOrderInfo: ScheduledOrderRequest?,
    ): CampaignAndBalancesResponse {
        return creditsService.submitCampaignCode(customerId, code, scheduledOrderInfo)
    }
}
