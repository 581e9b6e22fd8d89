/*
 * Builds the cart-estimates request body by merging a cart request with an address: the merchant,
 * order items, delivery schedule, original favor id and cadence come from the request, while the
 * address supplies its id and latitude and longitude. Each order item and the schedule are
 * converted through their own request mappers.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.estimates

import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.quote.api.RecurringScheduleDto
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRequest
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRequestDto
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CoordinatesDto
import com.nortavo.neighborfavor.features.cart.data.api.toOrderItemRequest
import com.nortavo.neighborfavor.features.cart.data.api.toRequest

class CartEstimatesRequestMapper {
    fun toCartEstimatesDto(
        contentAddress: UnqualifiedAddress,
        cartEstimatesRequest: CartEstimatesRequest
    ): CartEstimatesRequestDto {
        return CartEstimatesRequestDto(
            merchantId = cartEstimatesRequest.merchantId,
            orderItems = cartEstimatesRequest.orderItems.map { it.toOrderItemRequest() },
            deliverySchedule = cartEstimatesRequest.deliverySchedule?.toRequest(),
            addressId = contentAddress.id,
            coordinates = CoordinatesDto(
                lat = contentAddress.lat,
                lng = contentAddress.lng
            ),
            mmoOriginalFavorId = cartEstimatesRequest.mmoOriginalFavorId,
            recurringSchedule = cartEstimatesRequest.cadenceId?.let { RecurringScheduleDto(cadenceId = it) }
        )
    }
}
