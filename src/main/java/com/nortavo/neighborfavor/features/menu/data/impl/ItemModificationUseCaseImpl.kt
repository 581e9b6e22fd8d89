/*
 * Builds menu data for a location and layers per-item availability and price overrides on top. The
 * overrides used depend on the cart's scheduled activation time. Each call that needs overrides
 * first reads that time from the current cart state. It then asks MenuRepository for overrides
 * under an OverridesKey of location and time. getMenuOverview patches both menu items and option
 * items from the same itemOverrides map, keyed by id, and validateItemDetails patches validated
 * items the same way.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OverridesKey
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuManifestResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.OptionItemResponse

import java.time.Instant

class ItemModificationUseCaseImpl(
    private val menuRepository: MenuRepository,
    private val getCartStream: GetCartStreamUseCase
) : ItemModificationUseCase {

    override suspend fun getMenuManifest(locationId: String): MenuManifestResponse {
        return menuRepository.getMenuManifest(locationId)
    }

    /**
     * Overrides are fetched before the menu itself, and the manifest supplies only the URL the
     * menu is loaded from.
     */
    override suspend fun getMenuOverview(locationId: String, cartKey: CartKey): MenuOverviewResponse {
        val manifest = getMenuManifest(locationId)

        val scheduledActivationTime = getScheduledActivationTime(cartKey)
        val overrideResponse = menuRepository.getOverridesFor(
            OverridesKey(locationId, scheduledActivationTime)
        )

        val menuOverview = menuRepository.getMenuAt(manifest.menuUrl)

        return applyOverviewOverrides(menuOverview, overrideResponse)
    }

    override suspend fun getMenuOverrides(locationId: String, cartKey: CartKey): MenuOverrideResponse {
        val scheduledActivationTime = getScheduledActivationTime(cartKey)
        return menuRepository.getOverridesFor(
            OverridesKey(locationId, scheduledActivationTime)
        )
    }

    override suspend fun validateItemDetails(
        locationId: String,
        itemIds: List<String>,
        cartKey: CartKey
    ): List<MenuItemResponse> {
        // If the repository returns null or null results, this returns an empty list at once,
        // without reading the cart or fetching overrides.
        val results = menuRepository
            .validateItemDetails(locationId, itemIds)
            ?.results
            ?: return emptyList()

        val scheduledActivationTime = getScheduledActivationTime(cartKey)
        val overrides = menuRepository.getOverridesFor(
            OverridesKey(locationId, scheduledActivationTime)
        )

        return applyItemOverrides(results, overrides) ?: emptyList()
    }

    private fun applyOverviewOverrides(
        menuOverview: MenuOverviewResponse,
        overrideResponse: MenuOverrideResponse
    ): MenuOverviewResponse {
        return menuOverview.copy(
            menuItems = applyItemOverrides(menuOverview.menuItems, overrideResponse),
            optionItems = applyOptionOverrides(menuOverview.optionItems, overrideResponse)
        )
    }

    /**
     * Items are passed through unchanged when itemOverrides is null or has no entry for their id,
     * and a null list yields an empty list. Example: an item priced 500 whose override has
     * availability false and a null price comes out with isAvailable false and price 500.
     */
    private fun applyItemOverrides(
        items: List<MenuItemResponse>?,
        overrideResponse: MenuOverrideResponse
    ): List<MenuItemResponse> {
        if (items == null) {
            return emptyList()
        }

        // An override always replaces availability; price falls back to the item's own
        return items.map { item ->
            val itemOverride = overrideResponse.itemOverrides?.get(item.id)
            itemOverride?.let {
                item.copy(
                    isAvailable = it.availability,
                    price = it.price ?: item.price
                )
            } ?: item
        }
    }

    /**
     * Option items are looked up by their own id in the same itemOverrides map used for menu
     * items.
     */
    private fun applyOptionOverrides(
        items: List<OptionItemResponse>?,
        overrideResponse: MenuOverrideResponse
    ): List<OptionItemResponse>? {
        // Unlike applyItemOverrides, a null option list stays null in the copied overview instead
        // of becoming empty.
        if (items == null) {
            return null
        }

        return items.map { item ->
            val itemOverride = overrideResponse.itemOverrides?.get(item.id)
            itemOverride?.let {
                item.copy(
                    isAvailable = it.availability,
                    price = it.price ?: item.price
                )
            } ?: item
        }
    }

    /**
     * Only the first emission of the cart stream is read. A null result, meaning no scheduled time
     * or no known cart, is still placed into the OverridesKey.
     */
    private suspend fun getScheduledActivationTime(cartKey: CartKey): Instant? {
        return when (val cartState = FlowX.first(getCartStream(cartKey))) {
            is CartState.Error -> {
                Madera.w(TAG, "Error getting cart state")
                // On error, this falls back to the last known cart, which may itself be absent and
                // then gives null.
                cartState.lastKnownCart?.deliveryInfo?.scheduledTime?.activationTime
            }
            is CartState.Success -> {
                cartState.cart.deliveryInfo.scheduledTime?.activationTime
            }
        }
    }

    companion object {
        private const val TAG = "ItemModificationUseCase"
    }
}
