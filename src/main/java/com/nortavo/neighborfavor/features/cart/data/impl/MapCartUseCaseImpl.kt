/*
 * Checks a stored cart against the current menu for a location and reduces the outcome to one
 * result for the caller to show. The first cart state is read from the stream, and cart transfer
 * warnings or an empty cart end the check early. Otherwise the item modification use case fetches
 * details for the standard entries, and each is mapped to a menu item using the location's
 * manifest, menu and overrides. Each entry whose item or option is no longer offered is removed
 * from the cart, and per-entry results are merged by priority so the most severe one is returned.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.LoadCartResult
import com.nortavo.neighborfavor.features.cart.data.api.MapCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OverridesKey
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import java.util.concurrent.CancellationException

/**
 * Implementation of MapCartUseCase that validates the cart entries against the current menu.
 */
class MapCartUseCaseImpl(
    private val getCartStream: GetCartStreamUseCase,
    private val menuRepository: MenuRepository,
    private val itemModificationUseCase: ItemModificationUseCase,
    private val menuItemResponseToMenuItemMapper: MenuItemResponseToMenuItemMapper,
    private val removeCartEntry: RemoveCartEntryUseCase,
) : MapCartUseCase {

    companion object {
        private const val TAG = "MapCartUseCase"
    }

    /**
     * Checks run in a fixed order: cart load failure, then transfer warnings, then empty cart,
     * then per-entry validation. Any exception thrown while validating entries becomes
     * ShowMenuUpdatedMessage rather than Error.
     */
    override suspend fun invoke(cartKey: CartKey, locationId: String): LoadCartResult {
        Madera.d(TAG, "validating cart for merchant: $locationId, key: $cartKey")

        // getOrElse is inline, so the return inside the lambda exits invoke itself with the load
        // error.
        val cart = getCart(cartKey).getOrElse { error ->
            Madera.e(TAG, "Failed to get cart", error)
            return LoadCartResult.Error(error)
        }

        // Check for HEB cart transfer errors first
        val hebWarning = cart.warnings.firstOrNull { warning ->
            warning.id == "transfer_cart_error" || warning.id == "item-mapping-failed"
        }
        // A matching warning takes precedence over all entry validation, so no menu calls or
        // removals happen for such a cart.
        if (hebWarning != null) {
            Madera.d(TAG, "Found HEB cart transfer warning: ${hebWarning.id}")
            return LoadCartResult.ShowHEBCartTransferMessage(
                hebWarning.announcement?.title ?: "",
                hebWarning.announcement?.description ?: ""
            )
        }

        // An empty cart returns Success without contacting the menu or removing anything.
        if (cart.entries.isEmpty()) {
            Madera.d(TAG, "Cart is empty, returning success")
            return LoadCartResult.Success
        }

        // Only Standard entries are validated or removed; any other entry kinds stay untouched. A
        // cart holding only other kinds still fetches menu items for an empty id list and then
        // returns Success.
        val cartEntries = cart.entries.filterIsInstance<Cart.CartEntry.Standard>()
        val menuItemIds = cartEntries.map { it.item.id }

        return try {
            Madera.d(TAG, "Validating ${menuItemIds.size} menu items")
            val menuItems = getMenuItems(cartKey, locationId, menuItemIds, cart.deliveryInfo.scheduledTime)
            
            var loadCartResult: LoadCartResult = LoadCartResult.Success
            // Every entry is processed even after a removal, so one pass can remove several
            // entries. Example: results Success, ShowHasItemsMissingMessage,
            // ShowHasUpdatedRequirementsMessage have priorities 0, 2, 1, so
            // ShowHasItemsMissingMessage is returned.
            cartEntries.forEach { cartEntry ->
                val matchingMenuItem = menuItems.find { item -> item.id == cartEntry.item.id }
                val validationResult = if (matchingMenuItem != null) {
                    validateMenuItem(cartKey, locationId, matchingMenuItem, cartEntry)
                } else {
                    handleMenuItemMissing(cartKey, cartEntry)
                }
                loadCartResult = updateLoadCartResult(loadCartResult, validationResult)
            }

            loadCartResult
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (throwable: Throwable) {
            // The wrapped exception is only logged; the returned result carries no error.
            val loadError = ConsumerUserMessageException(throwable)
            Madera.e(TAG, "Error validating item details", loadError)
            LoadCartResult.ShowMenuUpdatedMessage
        }
    }

    private suspend fun getCart(cartKey: CartKey): Result<Cart> {
        return try {
            // Only the first emitted state is used. An Error state's cause is thrown here and
            // converted to a failed Result by the catch below.
            val state = FlowX.first(getCartStream(cartKey))
            when (state) {
                is CartState.Success -> Result.success(state.cart)
                is CartState.Error -> throw state.cause
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * getMenuItem runs once per returned response, and each call fetches the manifest, menu and
     * overrides again.
     */
    private suspend fun getMenuItems(
        cartKey: CartKey,
        locationId: String,
        menuItemIds: List<String>,
        scheduledTime: ScheduledTime?,
    ): List<MenuItem> =
        itemModificationUseCase.validateItemDetails(locationId, menuItemIds, cartKey).map { item ->
            getMenuItem(locationId, item, scheduledTime)
        }

    /**
     * The new result replaces the existing one only when its priority is strictly higher, so on a
     * tie the earlier result is kept. Error has the top priority, so a single failed removal
     * decides the final result.
     */
    private fun updateLoadCartResult(existingResult: LoadCartResult, loadCartResult: LoadCartResult): LoadCartResult {
        // Higher value wins when combining results of several cart entries
        fun LoadCartResult.priority(): Int {
            return when (this) {
                LoadCartResult.Success -> 0
                LoadCartResult.ShowHasUpdatedRequirementsMessage -> 1
                LoadCartResult.ShowHasItemsMissingMessage -> 2
                is LoadCartResult.ShowHEBCartTransferMessage -> 2
                LoadCartResult.ShowMenuUpdatedMessage -> 3
                is LoadCartResult.Error -> Integer.MAX_VALUE
            }
        }

        return if (loadCartResult.priority() > existingResult.priority()) {
            loadCartResult
        } else {
            existingResult
        }
    }

    private suspend fun validateMenuItem(
        cartKey: CartKey,
        locationId: String,
        matchingMenuItem: MenuItem,
        cartEntry: Cart.CartEntry.Standard,
    ): LoadCartResult {
        return if (matchingMenuItem.isAvailable) {
            // The menu overview is fetched once per available entry and used to check all of that
            // entry's options.
            val menuOverview = itemModificationUseCase.getMenuOverview(locationId, cartKey)
            // Every option must appear in optionItems and be available. When optionItems is null,
            // find yields null, so any option leads to removal; an entry with no options returns
            // Success.
            cartEntry.item.options.forEach { option ->
                val matchingOption = menuOverview.optionItems
                    ?.find { it.id == option.id && it.isAvailable }
                if (matchingOption == null) {
                    Madera.d(TAG, "Option ${option.id} not available, removing item from cart")
                    val remove = RemoveCartEntryPayload.fromCartEntry(cartEntry)
                    // This return leaves validateMenuItem from inside the forEach lambda, so
                    // checking stops at the first unavailable option and the entry is removed
                    // once.
                    return removeCartEntry(cartKey, remove).fold(
                        onSuccess = { LoadCartResult.ShowHasUpdatedRequirementsMessage },
                        onFailure = {
                            Madera.e(TAG, "Failed to remove item with unavailable option", it)
                            LoadCartResult.Error(it)
                        }
                    )
                }
            }
            LoadCartResult.Success
        } else {
            // An unavailable item is removed and reported as ShowHasItemsMissingMessage, priority
            // 2.
            Madera.d(TAG, "Menu item ${matchingMenuItem.id} is unavailable, removing from cart")
            val menuItem = RemoveCartEntryPayload.fromCartEntry(cartEntry)
            removeCartEntry(cartKey, menuItem).fold(
                onSuccess = { LoadCartResult.ShowHasItemsMissingMessage },
                onFailure = {
                    Madera.e(TAG, "Failed to remove unavailable item", it)
                    LoadCartResult.Error(it)
                }
            )
        }
    }

    /**
     * Called when the fetched details contain no item with the entry's id; after removal the
     * result is ShowMenuUpdatedMessage, priority 3.
     */
    private suspend fun handleMenuItemMissing(
        cartKey: CartKey,
        cartEntry: Cart.CartEntry,
    ): LoadCartResult {
        Madera.d(TAG, "Handling missing menu item, removing from cart")
        val menuItem = RemoveCartEntryPayload.fromCartEntry(cartEntry)
        return removeCartEntry(cartKey, menuItem).fold(
            onSuccess = { LoadCartResult.ShowMenuUpdatedMessage },
            onFailure = {
                Madera.e(TAG, "Failed to remove missing menu item", it)
                LoadCartResult.Error(it)
            }
        )
    }

    private suspend fun getMenuItem(
        locationId: String,
        menuItemResponse: MenuItemResponse,
        scheduledTime: ScheduledTime?,
    ): MenuItem {
        val menuManifest = menuRepository.getMenuManifest(locationId)
        val menuOverview = menuRepository.getMenuAt(menuManifest.menuUrl)
        // Overrides are keyed by location and the scheduled activation time, which is null when
        // the cart has no scheduled time.
        val overrides = menuRepository.getOverridesFor(
            OverridesKey(locationId, scheduledTime?.activationTime)
        )

        return menuItemResponseToMenuItemMapper(menuOverview, overrides, menuItemResponse)
    }
}
