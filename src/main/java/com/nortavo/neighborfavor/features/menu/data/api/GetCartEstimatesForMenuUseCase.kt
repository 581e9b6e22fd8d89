/*
 * Declares a suspending, invokable use case that turns a merchant id and order item requests into
 * MenuCartEstimates; both trailing ids default to null.
 */
package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest

interface GetCartEstimatesForMenuUseCase {

    suspend operator fun invoke(
        merchantId: String,
        orderItemRequests: List<OrderItemRequest>,
        mmoOriginalFavorId: String? = null,
        cadenceId: String? = null,
    ): MenuCartEstimates
}
