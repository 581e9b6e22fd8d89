/*
 * Defines one-off QuickAdd outcomes: the cart-size limit being reached, or an operation failing.
 */
package com.nortavo.neighborfavor.features.cart.data.api.quickadd

sealed interface QuickAddEvent {
    data class MaxItemsReached(val maxCartSize: Int) : QuickAddEvent
    data class OperationError(val cause: Throwable) : QuickAddEvent
}
