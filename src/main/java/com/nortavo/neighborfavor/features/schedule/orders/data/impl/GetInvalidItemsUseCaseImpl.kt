/*
 * Finds which standard cart entries cannot be ordered from a merchant, optionally at a scheduled
 * time. It fetches that merchant's menu overrides once, keyed by the schedule's activation time,
 * then checks each entry against them and keeps those the availability check rejects, in cart
 * order. A failed fetch comes back as a failed Result rather than a thrown exception.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.menu.data.api.GetItemAvailabilityUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OverridesKey
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetInvalidItemsUseCase
import java.util.concurrent.CancellationException

class GetInvalidItemsUseCaseImpl(
    private val menuRepository: MenuRepository,
    private val isItemAvailable: GetItemAvailabilityUseCase,
) : GetInvalidItemsUseCase {
    override suspend operator fun invoke(
        merchantId: String,
        scheduledTime: ScheduledTime?,
        cartEntryList: List<Cart.CartEntry.Standard>
    ): Result<List<Cart.CartEntry.Standard>> {
        // An empty cart returns at once without fetching overrides.
        if (cartEntryList.isEmpty()) return Result.success(emptyList())

        // Cancellation is rethrown; any other failure becomes a failed Result.
        val overrides: Result<MenuOverrideResponse> = try {
            // With no scheduled time, the key carries a null activation time.
            Result.success(
                menuRepository.getOverridesFor(
                    OverridesKey(
                        locationId = merchantId,
                        scheduledTime = scheduledTime?.activationTime
                    )
                )
            )
        } catch (e: CancellationException) {
            // Letting cancellation propagate stops the enclosing coroutine; turning it into a
            // failed Result would let the caller carry on after its scope was cancelled.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // map runs only on a successful fetch, so a fetch failure passes through unchanged.
        // filterNot keeps the unavailable entries: for a cart [A, B, C] where only B fails the
        // check, the result is [B].
        return overrides.map { menuOverrides ->
            cartEntryList
                .filterNot { item ->
                    isItemAvailable(
                        menuOverrideResponse = menuOverrides,
                        menuItemId = item.item.id,
                        itemSubMenuIds = item.item.subMenuIds
                    )
                }
        }
    }
}
