/*
 * Declares suspending menu lookups keyed by location id; every member except getMenuManifest also
 * takes a CartKey. Item validation returns raw MenuItemResponse lists, not domain MenuItem values.
 */
package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuManifestResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse

interface ItemModificationUseCase {

    suspend fun getMenuManifest(locationId: String): MenuManifestResponse

    suspend fun getMenuOverrides(locationId: String, cartKey: CartKey): MenuOverrideResponse

    suspend fun getMenuOverview(
        locationId: String,
        cartKey: CartKey,
    ): MenuOverviewResponse

    /**
     * The parameter is named itemIds here but itemsId in MenuRepository, so named-argument calls
     * must use the spelling of the interface they target.
     */
    suspend fun validateItemDetails(
        locationId: String,
        itemIds: List<String>,
        cartKey: CartKey,
    ): List<MenuItemResponse>
}
