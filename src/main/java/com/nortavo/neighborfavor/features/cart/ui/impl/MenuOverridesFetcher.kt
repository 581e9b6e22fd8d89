package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse

/**
 * Specialized fetcher for menu overrides.
 * Fetches menu overrides for the location and cart key.
 */
internal class MenuOverridesFetcher(
    private val viewModel: ItemModificationViewModel
) {
    suspend fun fetch(): MenuOverrideResponse {
        // Location and cart key are read at call time, so each fetch uses the current values.
        return viewModel.itemModificationUseCase.getMenuOverrides(
            viewModel.locationId,
            viewModel.cartKey
        )
    }
}
