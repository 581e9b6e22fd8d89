package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId

/**
 * Use case for confirming a selected schedule timeslot.
 *
 * Returns [Result.ItemsUnavailable] when some cart items are not available for the
 * selected time, so the caller can display item-specific prompts.
 */
interface ConfirmScheduleTimeUseCase {
  /**
   * Sealed, so a `when` over the result covers Success, ItemsUnavailable and Error without an else
   * branch.
   */
  sealed interface Result {
    data object Success : Result

    /**
     * Result indicating some items are no longer available.
     *
     * @property unavailableItems List of cart items that are not available at the scheduled time
     */
    data class ItemsUnavailable(val unavailableItems: List<Cart.CartEntry>) : Result

    data class Error(val cause: Throwable) : Result
  }

  /**
   * Operator invoke lets callers write `confirm(merchantId, timeslot)` inside a coroutine; force
   * and cadenceId default to false and null.
   */
  suspend operator fun invoke(
    merchantId: MerchantId.Known,
    timeslot: ScheduleOrderTimeSlot.Timeslot,
    force: Boolean = false,
    cadenceId: String? = null,
  ): Result
}
