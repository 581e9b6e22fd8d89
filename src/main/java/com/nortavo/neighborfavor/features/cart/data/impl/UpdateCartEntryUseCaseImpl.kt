package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.MaxCartSizeValidator
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.identifier
import kotlinx.coroutines.flow.first

private const val LOG_TAG = "UpdateCartEntryUseCase"

/**
 * Updates a [Cart.CartEntry] in the cart identified by [CartKey].
 *
 * The update is first validated against the maximum cart size using the current cart state.
 * If the validation succeeds, the [Cart.CartEntry] is updated in the [CartManager].
 *
 * The updated cart is returned as a [Cart].
 *
 * @param cartManager The [CartManager] that is used to update the cart.
 */
public class UpdateCartEntryUseCaseImpl(
    private val cartManager: CartManager,
    private val maxCartSizeValidator: MaxCartSizeValidator,
) : UpdateCartEntryUseCase {

    companion object;

    override suspend fun invoke(cartKey: CartKey, entry: Cart.CartEntry): Result<Cart> {
        Madera.d(LOG_TAG, "invoke: cartKey=$cartKey, entry=${entry.identifier()}")

        // Only the first emission is read, so validation checks a snapshot. Changes made between
        // this read and the update are not validated again.
        val currentState = cartManager.getCartStream(cartKey).first()

        val maxCartSizeValidationResult = when (val state = currentState) {
            is CartState.Success -> maxCartSizeValidator.validateUpdate(
                cart = state.cart,
                cartProperties = state.cartProperties,
                updatedEntry = entry
            )
            is CartState.Error -> Result.failure(state.cause)
        }

        // Returning here means a rejected entry never reaches the CartManager.
        maxCartSizeValidationResult.onFailure { return Result.failure(it) }

        // Both a failed Result and a thrown exception come back as a failure Result.
        return runCatching { cartManager.updateCartEntry(cartKey, entry).getOrThrow() }
    }
}
