/*
 * Handles one ItemTapEvent inside OrderDetailsViewModel. Navigation goes out through the
 * _navEvents channel, and quantity changes go to QuickAddManager. Removal runs as a suspending
 * request, and its outcome is reported to the user.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager

// Routes item taps to navigation, quick add, or removal of the cart entry.
internal suspend fun OrderDetailsViewModel.handleItemEvent(
    event: ItemTapEvent,
    manager: QuickAddManager,
) {
    when (val action = event.action) {
        is ItemTapEvent.Action.Navigate ->
            _navEvents.send(OrderDetailsNavEvent.Destination(action.payload.toDestination()))

        is ItemTapEvent.Action.More -> manager.increment(action.item, null)
        is ItemTapEvent.Action.Less -> manager.decrement(action.item, null)
        is ItemTapEvent.Action.Remove -> {
            // requestInFlight is true only while removeCartEntry suspends. It is cleared before
            // the result is checked, so the error dialog shows after the flag has been reset.
            requestInFlight.value = true
            val result = removeCartEntry(action.cartId.asCartKey(), asPayload(action))
            requestInFlight.value = false

            // A successful result needs no further work here. A failure is logged with its cause
            // and then surfaced through the error dialog.
            when (val error = result.exceptionOrNull()) {
                null -> Unit
                else -> {
                    Madera.e("OrderDetailsViewModel", "failed to remove item", error)
                    showErrorDialog()
                }
            }
        }
    }
}
