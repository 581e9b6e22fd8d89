/*
 * Decides whether adding an item or raising an entry's quantity would push the cart past
 * CartProperties.maxCartSize. Failures come back as Result.failure carrying MaxItemException
 * rather than being thrown. Both checks ask GetCartSizeUseCase for the projected size, and
 * validateAdd also limits how many distinct entries the cart may hold.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.GetCartSizeUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MaxCartSizeValidator
import com.nortavo.neighborfavor.features.cart.data.api.MaxItemException
import com.nortavo.neighborfavor.features.cart.data.api.quantity

class MaxCartSizeValidatorImpl(
    private val getCartSizeUseCase: GetCartSizeUseCase,
) : MaxCartSizeValidator {

    override suspend fun validateAdd(
        cart: Cart,
        cartProperties: CartProperties,
        entryPayload: MaxCartSizeValidator.AddEntryPayload
    ): Result<Unit> {
        // A zero or negative quantity adds nothing, so it passes without any size check.
        if (entryPayload.quantity <= 0) {
            return Result.success(Unit)
        }

        val maxSize = cartProperties.maxCartSize
        // A negative max cart size disables the check
        if (maxSize < 0) {
            return Result.success(Unit)
        }

        // The projected size comes from GetCartSizeUseCase, given the current entries plus the
        // incoming item id and quantity.
        val newCartSize = getCartSizeUseCase(
            cartEntries = cart.entries,
            newEntry = GetCartSizeUseCase.NewEntryParam(
                newEntryId = entryPayload.itemId,
                newEntryQuantity = entryPayload.quantity,
            )
        )

        if (newCartSize > maxSize) {
            return Result.failure(MaxItemException(maxSize))
        }

        // If it's a new entry, check if we're at the max item capacity
        val alreadyExists = cart.entries.any { entry ->
            when (entry) {
                is Cart.CartEntry.Standard -> entry.item.id == entryPayload.itemId
                is Cart.CartEntry.Custom -> false
            }
        }

        // A second limit on the number of entries: with maxSize 3 and three entries, an item not
        // already present as a Standard entry fails here even if the projected size passed; Custom
        // entries never count as a match.
        if (!alreadyExists && cart.entries.size >= maxSize) {
            return Result.failure(MaxItemException(maxSize))
        }

        return Result.success(Unit)
    }

    override suspend fun validateUpdate(
        cart: Cart,
        cartProperties: CartProperties,
        updatedEntry: Cart.CartEntry
    ): Result<Unit> {
        val maxSize = cartProperties.maxCartSize
        // A negative max cart size disables the check
        if (maxSize < 0) {
            return Result.success(Unit)
        }

        // An entry that is not in the cart is let through without any check.
        val existingEntry = cart.entries.firstOrNull { it.id == updatedEntry.id }
            ?: return Result.success(Unit)

        val oldQuantity = existingEntry.quantity
        // A Custom entry always counts as quantity 1.
        val newQuantity = when (updatedEntry) {
            is Cart.CartEntry.Standard -> updatedEntry.quantity
            is Cart.CartEntry.Custom -> 1
        }

        // Unchanged or lower quantities always pass, even when the cart is already above the
        // limit.
        if (newQuantity <= oldQuantity) {
            return Result.success(Unit)
        }

        // Only the increase is projected: old quantity 2 and new quantity 5 give a delta of 3; a
        // Custom entry is passed with a null item id.
        val deltaQuantity = newQuantity - oldQuantity
        val itemId = when (updatedEntry) {
            is Cart.CartEntry.Standard -> updatedEntry.item.id
            is Cart.CartEntry.Custom -> null
        }

        val newCartSize = getCartSizeUseCase(
            cartEntries = cart.entries,
            newEntry = GetCartSizeUseCase.NewEntryParam(
                newEntryId = itemId,
                newEntryQuantity = deltaQuantity,
            )
        )

        if (newCartSize > maxSize) {
            return Result.failure(MaxItemException(maxSize))
        }

        return Result.success(Unit)
    }
}
