/*
 * Validates the view model's item for its location and cart, and returns the first response given
 * back.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse

internal class ValidatedMenuItemFetcher(
    private val viewModel: ItemModificationViewModel
) {
    suspend fun fetch(): MenuItemResponse {
        // listOfNotNull sends an empty list when itemId is null, rather than a list holding null.
        return viewModel.itemModificationUseCase
            .validateItemDetails(
                viewModel.locationId,
                listOfNotNull(viewModel.itemId),
                viewModel.cartKey
            )
            .first()
    }
}
