package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuManifestResponse

/**
 * Specialized fetcher for menu manifest.
 * Fetches the menu manifest for the location.
 */
internal class MenuManifestFetcher(
    private val viewModel: ItemModificationViewModel
) {
    suspend fun fetch(): MenuManifestResponse {
        // The manifest is keyed by location alone, while overrides and overview also pass cartKey.
        return viewModel.itemModificationUseCase.getMenuManifest(viewModel.locationId)
    }
}
