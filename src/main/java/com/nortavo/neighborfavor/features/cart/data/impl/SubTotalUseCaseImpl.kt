/*
 * Fetches a subtotal for a merchant's cart entries from LegacyCartService. Each entry is mapped to
 * an order-item request and sent without a quote id. The response's charges and quotes are then
 * mapped into SubTotal and SubTotalAmount domain values.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.SubTotal
import com.nortavo.neighborfavor.features.cart.data.api.SubTotalAmount
import com.nortavo.neighborfavor.features.cart.data.api.SubTotalResponse
import com.nortavo.neighborfavor.features.cart.data.api.SubTotalUseCase
import com.nortavo.neighborfavor.features.cart.data.api.SubtotalRequest
import com.nortavo.neighborfavor.features.cart.data.api.toOrderItemRequest

/**
 * Implementation of SubTotalUseCase.
 *
 * - Uses LegacyCartService for the subtotal call
 * - Maps cart entries directly to/from subtotal DTOs
 */
@Deprecated(
    ""
)
class SubTotalUseCaseImpl(
    private val cartService: LegacyCartService
) : SubTotalUseCase {

    /**
     * An empty entry list still sends a request, just with no order items. Service errors
     * propagate to the caller because nothing here catches them.
     */
    override suspend operator fun invoke(merchantId: String, cartEntries: List<Cart.CartEntry>): SubTotal {
        val entries = cartEntries.map { it.toOrderItemRequest() }

        val request = SubtotalRequest(
            merchantId = merchantId,
            orderItems = entries,
            quoteId = null
        )

        val response = cartService.legacyGetSubtotalCart(body = request)
        return response.toDomain()
    }

    /**
     * Charges and quotes keep the order the response gives them, and each one is converted by the
     * amount mapper below.
     */
    private fun SubTotalResponse.toDomain(): SubTotal {
        return SubTotal(
            id = id,
            charges = charges.map { it.toDomain() },
            quotes = quotes.map { it.toDomain() }
        )
    }

    /**
     * Copies id, title and value field for field, with no conversion or validation.
     */
    private fun SubTotalResponse.SubTotalAmountResponse.toDomain(): SubTotalAmount {
        return SubTotalAmount(
            id = id,
            title = title,
            value = value
        )
    }

}
