/*
 * Adds an entry to a cart only after checking it against the cart-size limit. It reads the current
 * cart state once from the cart manager's stream and runs the validator on a successful state.
 * Only then does it ask the cart manager to add the entry. An error state or a validation failure
 * is returned as a failed Result without touching the cart.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.MaxCartSizeValidator
import com.nortavo.neighborfavor.features.cart.data.api.identifier
import kotlinx.coroutines.flow.first

class AddCartEntryUseCaseImpl(
    private val cartManager: CartManager,
    private val maxCartSizeValidator: MaxCartSizeValidator
) : AddCartEntryUseCase {

    override suspend fun invoke(
        cartKey: CartKey,
        entryPayload: AddCartEntryPayload
    ): Result<Cart> {
        val entryPayloadId = entryPayload.identifier()
        Madera.d(TAG, "invoke: cartKey=$cartKey, entryPayload=$entryPayloadId")

        // first() suspends until the stream emits and keeps only that snapshot, so later updates
        // are not seen by this call.
        return when (val cartState = cartManager.getCartStream(cartKey).first()) {
            is CartState.Success -> {
                val canAddResult = maxCartSizeValidator.validateAdd(
                    cart = cartState.cart,
                    cartProperties = cartState.cartProperties,
                    entryPayload = MaxCartSizeValidator.AddEntryPayload.from(entryPayload)
                )

                canAddResult.fold(
                    onSuccess = { runCatching { cartManager.addCartEntry(cartKey, entryPayload).getOrThrow() } },
                    onFailure = { maxCartSizeException ->
                        Result.failure(maxCartSizeException)
                    }
                )
            }

            is CartState.Error -> Result.failure(cartState.cause)
        }
    }

    companion object {
        private const val TAG = "AddCartEntryUseCase"
    }
}
