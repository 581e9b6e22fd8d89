/*
 * Synchronous contract that turns a grocery warning meta response into an ItemLimitResult.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse

interface ItemLimitUseCase {
    operator fun invoke(
        groceryMetaResponse: WarningMetaResponse.GroceryWarningMetaResponse,
    ): ItemLimitResult
}
