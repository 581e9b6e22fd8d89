/*
 * Routes each cart event from a flow to one UI effect. A loyalty confirmation sets the shared
 * boolean state, a toast event goes to the toast host, and a committed draft cart calls the
 * callback.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.runtime.MutableState
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState
import com.nortavo.neighborfavor.features.cart.ui.impl.CartEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CartEventCollector(
    private val toastHost: FavorToastHostState,
    private val onDraftCommitted: () -> Unit,
    private val loyaltyToastTrigger: MutableState<Boolean>,
) : FlowCollector<CartEvent> {
    override suspend fun emit(value: CartEvent) {
        when (value) {
            // This only ever writes true and never resets it to false.
            CartEvent.ViewLoyaltyConfirmation -> loyaltyToastTrigger.value = true
            is CartEvent.ToastEvent -> toastHost.show(value.toast)
            CartEvent.DraftCartCommitted -> onDraftCommitted()
        }
    }
}
