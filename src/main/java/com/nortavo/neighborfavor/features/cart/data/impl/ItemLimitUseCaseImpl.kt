/*
 * Turns grocery warning metadata into an over-limit dialog result that carries the warning title
 * and description.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse
import com.nortavo.neighborfavor.features.cart.data.api.ItemLimitResult
import com.nortavo.neighborfavor.features.cart.data.api.ItemLimitUseCase

class ItemLimitUseCaseImpl : ItemLimitUseCase {
    override fun invoke(groceryMetaResponse: WarningMetaResponse.GroceryWarningMetaResponse): ItemLimitResult {
        // A null argument yields ItemLimitResult.Error instead of a dialog.
        return groceryMetaResponse?.let {
            ItemLimitResult.ShowDialog(
                it.overLimitWarningTitle,
                it.overLimitWarningDescription,
            )
        } ?: ItemLimitResult.Error
    }
}
