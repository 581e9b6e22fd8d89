/*
 * Confirms a chosen delivery timeslot for one merchant's cart and reports the outcome as a result
 * value instead of throwing. It reads the cart once and keeps only standard entries. It then asks
 * which of those entries cannot be served in the slot. Without force, any such items are returned
 * to the caller and nothing changes. With force, each one is removed before the delivery info is
 * written. Errors from the item check, a removal or the delivery update are logged and end the
 * call as an Error result.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.impl

import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.SetDeliveryInfoUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetInvalidItemsUseCase
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ConfirmScheduleTimeUseCase
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot.Timeslot
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime

class ConfirmScheduleTimeUseCaseImpl(
    private val setDeliveryInfoUseCase: SetDeliveryInfoUseCase,
    private val getInvalidItemsUseCase: GetInvalidItemsUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val removeCartEntry: RemoveCartEntryUseCase,
) : ConfirmScheduleTimeUseCase {

    override suspend fun invoke(
        merchantId: MerchantId.Known,
        timeslot: Timeslot,
        force: Boolean,
        cadenceId: String?,
    ): ConfirmScheduleTimeUseCase.Result {
        // The cart is read once, before branching, so both paths check the same list of entries; a
        // failed read returns Error without being logged.
        val cartEntriesResult = getCartEntries(merchantId)
        cartEntriesResult.exceptionOrNull()?.let { exception ->
            return ConfirmScheduleTimeUseCase.Result.Error(exception)
        }

        // This cannot throw, because a failed result has already returned above.
        val cartEntries = cartEntriesResult.getOrThrow()

        // When forced, unavailable items are dropped from the cart instead of being reported
        return if (force) {
            removeUnavailableItemsAndConfirm(merchantId, timeslot, cartEntries, cadenceId)
        } else {
            validateAndSetScheduleTime(merchantId, timeslot, cartEntries, cadenceId)
        }
    }

    /**
     * Removals run one at a time in list order; the first failed removal stops the loop, so
     * earlier removals stay applied and no delivery time is set.
     */
    private suspend fun removeUnavailableItemsAndConfirm(
        merchantId: MerchantId.Known,
        timeslot: Timeslot,
        cartEntries: List<Cart.CartEntry.Standard>,
        cadenceId: String?,
    ): ConfirmScheduleTimeUseCase.Result {
        val invalidItems = getInvalidItemsUseCase(
            merchantId = merchantId.id,
            scheduledTime = timeslot.asScheduledTime(),
            cartEntryList = cartEntries,
        )

        invalidItems
            .onFailure { exception ->
                Madera.e(LOG_TAG, "Failed to get invalid items", exception)
                // This return leaves the whole function from inside the inline lambda, so
                // getOrThrow below only ever runs on a successful result.
                return ConfirmScheduleTimeUseCase.Result.Error(exception)
            }
            .getOrThrow().forEach { entry ->
                removeCartEntry(
                    cartKey = merchantId.asCartKey(),
                    payload = RemoveCartEntryPayload.fromCartEntry(entry),
                )
                    .onFailure { exception ->
                        Madera.e(LOG_TAG, "Failed to remove unavailable item", exception)
                        return ConfirmScheduleTimeUseCase.Result.Error(exception)
                    }
            }

        // Reached only after every invalid entry was removed; an empty invalid list comes straight
        // here, so force with nothing invalid behaves like a normal confirmation.
        return setScheduleTime(merchantId, timeslot, cadenceId)
    }

    private suspend fun validateAndSetScheduleTime(
        merchantId: MerchantId.Known,
        timeslot: Timeslot,
        cartEntries: List<Cart.CartEntry.Standard>,
        cadenceId: String?,
    ): ConfirmScheduleTimeUseCase.Result {
        val invalidItems = getInvalidItemsUseCase(
            merchantId = merchantId.id,
            scheduledTime = timeslot.asScheduledTime(),
            cartEntryList = cartEntries,
        )

        invalidItems
            .onFailure { exception ->
                Madera.e(LOG_TAG, "Failed to get invalid items", exception)
                return ConfirmScheduleTimeUseCase.Result.Error(exception)
            }
            .getOrThrow().takeIf { it.isNotEmpty() }?.let { invalid ->
                return ConfirmScheduleTimeUseCase.Result.ItemsUnavailable(invalid)
            }

        return setScheduleTime(merchantId, timeslot, cadenceId)
    }

    private suspend fun setScheduleTime(
        merchantId: MerchantId.Known,
        timeslot: Timeslot,
        cadenceId: String?,
    ): ConfirmScheduleTimeUseCase.Result {
        // A Now slot passes a null scheduled time, and a null cadenceId is passed through as is.
        val result = setDeliveryInfoUseCase(
            merchantId = merchantId,
            scheduledTime = timeslot.asScheduledTime(),
            initialCadenceId = cadenceId,
        )
        result.exceptionOrNull()?.let { exception ->
            Madera.e(LOG_TAG, "Failed to set delivery time", exception)
            return ConfirmScheduleTimeUseCase.Result.Error(exception)
        }
        // Success is returned only once the delivery info call has succeeded.
        return ConfirmScheduleTimeUseCase.Result.Success
    }

    private suspend fun getCartEntries(
        merchantId: MerchantId.Known,
    ): Result<List<Cart.CartEntry.Standard>> {
        val currentCart = FlowX.first(getCartStream(cartKey = merchantId.asCartKey()))

        // Only Standard entries are kept, so other entry kinds are never checked against the slot
        // and never removed by the forced path.
        return when (currentCart) {
            is CartState.Error -> Result.failure(currentCart.cause)
            is CartState.Success -> Result.success(
                currentCart.cart.entries.filterIsInstance<Cart.CartEntry.Standard>(),
            )
        }
    }

    private companion object {
        const val LOG_TAG = "ConfirmScheduleTimeUseCase"
    }
}

/**
 * A "now" timeslot has no scheduled time.
 */
private fun ScheduleOrderTimeSlot.Timeslot.asScheduledTime(): ScheduledTime? = when (this) {
    is ScheduleOrderTimeSlot.Timeslot.Later -> ScheduledTime(startTime, endTime, activationTime)
    is ScheduleOrderTimeSlot.Timeslot.Now -> null
}
