/*
 * Receives each loaded cart state, asks the view model for menu-origin alerts for that cart, and
 * publishes the resulting grocery warning into the view model's groceryWarning value.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.favor.api.models.warning.getGroceryWarning
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase

import kotlinx.coroutines.flow.FlowCollector

/** Maps `getAlerts(cart)` into `groceryWarning` whenever the cart updates. */
internal class AlertsCollector<T>(val viewModel: MenuPromotionViewModel<T>) :
    FlowCollector<CartState.Success> {
    override suspend fun emit(cartState: CartState.Success) {
        // If the alerts lookup fails, an empty Alerts() is used instead, so the warning is still
        // recomputed rather than the collector stopping.
        val alerts =
            viewModel
                .getAlerts(
                    cart = cartState.cart,
                    cartProperties = cartState.cartProperties,
                    origin = GetAlertsUseCase.Origin.MENU,
                )
                .getOrElse { Alerts() }
        // Replaced on every emission, so it tracks the latest cart.
        viewModel.groceryWarning.value = alerts.warnings.getGroceryWarning()
    }
}
