/*
 * Contract for getting a price estimate: a caller fills a Param and calls the use case like a
 * function from a coroutine, getting a Result that holds either an Estimate or the failure.
 */
package com.nortavo.neighborfavor.data.quote.api

import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.tip.api.Tip
import java.time.Instant

/**
 * Params needed to call quote API.
 */
interface GetQuoteUseCase {

    /**
     * Every field except addressId lacks a default, so callers must pass each nullable value
     * explicitly, even when it is null.
     */
    data class Param(
        val merchantId: String?,
        val merchantName: String?,
        val orderItems: List<OrderItemRequest>,
        val tip: Tip?,
        val loyaltyDiscount: Boolean?,
        val scheduledTime: ScheduledTime?,
        val mmoFavorId: String?,
        val cadenceId: String?,
        val addressId: String? = null
    ) {

        /**
         * A schedule needs all three instants, since none is nullable; a null scheduledTime sends
         * none of them.
         */
        data class ScheduledTime(
            val activationTime: Instant,
            val startTime: Instant,
            val endTime: Instant
        )
    }

    suspend operator fun invoke(
        params: Param
    ): Result<Estimate>
}
