/*
 * Declares how a merchant header is fed: shared location, fee and config StateFlows, a delivery
 * time flow per cart, and calls that update or clear the header state.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MerchantHeaderUseCase {
    val locationState: StateFlow<LocationContentState>
    val deliveryFeeState: StateFlow<DeliveryFeeState>
    /**
     * Delivery time is obtained per cart key rather than as one shared StateFlow, and the cart
     * context may be null.
     */
    fun getDeliveryTimeState(
        cartKey: CartKey,
        cartContext: CartContext?,
    ): Flow<DeliveryTimeState>

    val currentHeaderMerchantId: String?

    fun clearHeaderState()

    val menuHeaderConfigState : StateFlow<MerchantHeaderConfigState>

    fun updateHeaderState(
        merchant: MerchantDto,
        contentAddress: UnqualifiedAddress,
        menuHeaderConfig: MerchantHeaderConfigState,
    )
}
