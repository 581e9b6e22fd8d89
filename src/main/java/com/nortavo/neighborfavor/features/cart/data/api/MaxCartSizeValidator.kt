/*
 * Defines the check that a cart size limit applies before an entry is added or updated, and each
 * check returns a Result to say whether the change may go ahead. AddEntryPayload reduces either
 * kind of add payload to an item id and a quantity, so one add check serves both kinds.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface MaxCartSizeValidator {
  suspend fun validateAdd(
    cart: Cart,
    cartProperties: CartProperties,
    entryPayload: AddEntryPayload,
  ): Result<Unit>

  suspend fun validateUpdate(
    cart: Cart,
    cartProperties: CartProperties,
    updatedEntry: Cart.CartEntry,
  ): Result<Unit>

  data class AddEntryPayload(val itemId: String?, val quantity: Int) {
    companion object {
      /** 
       * Custom entries have no item id and count as a single new item in the validation
       */
      fun from(payload: AddCartEntryPayload): AddEntryPayload =
        when (payload) {
          is AddCartEntryPayload.Standard ->
            AddEntryPayload(
              itemId = payload.item.id,
              quantity = payload.quantity,
            )
          is AddCartEntryPayload.Custom -> AddEntryPayload(
            itemId = null,
            quantity = 1,
          )
        }
    }
  }
}
