/*
 * Turns each incoming cart state into exactly one alert result for the downstream collector, so
 * the output keeps the input's order and count, and error states never reach the alert lookup.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase

import kotlinx.coroutines.flow.FlowCollector

/** Maps each cart state to the alerts shown in the cart. */
class CartAlertsCollector(
    private val collector: FlowCollector<Result<Alerts>>,
    private val model: MenuCartViewModel,
) : FlowCollector<CartState> {

    override suspend fun emit(value: CartState) {
        collector.emit(
            when (value) {
                is CartState.Success -> {
                    // The success state is split into its cart and properties, and both go to the
                    // view model's alert lookup with the cart origin.
                    val (cart, properties) = value
                    model.getAlerts.invoke(
                        cart,
                        properties,
                        GetAlertsUseCase.Origin.CART,
                    )
                }
                is CartState.Error -> Result.failure(value.cause)
            },
        )
    }
}
