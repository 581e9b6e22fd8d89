/*
 * The sealed set of navigation outcomes the order details screen can emit; every edit event names
 * the order, and address and payment edits also carry the currently selected id.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination

sealed interface OrderDetailsNavEvent {
    data object Cancelled : OrderDetailsNavEvent
    data class Destination(
        val destination: NavigationDestination,
    ) : OrderDetailsNavEvent

    data class EditAddress(
        val orderId: String,
        val selectedAddressId: String,
    ) : OrderDetailsNavEvent

    data class EditPayment(
        val orderId: String,
        val selectedPaymentId: String,
    ) : OrderDetailsNavEvent

    data class EditSchedule(
        val orderId: String,
    ) : OrderDetailsNavEvent
}
