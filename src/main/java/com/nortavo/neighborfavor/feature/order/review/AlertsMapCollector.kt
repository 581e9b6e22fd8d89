/*
 * Turns each cart state into an alerts Result. An error state, or a failed checkout-origin alert
 * lookup from the view model, becomes Result.failure; a success state becomes Result.success with
 * those alerts.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class AlertsMapCollector(
    private val collector: FlowCollector<Result<Alerts?>>,
    private val viewModel: OrderReviewViewModel
) : FlowCollector<CartState>{
    override suspend fun emit(value: CartState) {
        val result = try{
            when(value) {
                is CartState.Error -> throw value.cause
                is CartState.Success ->{
                    val cart = value.component1()
                    val properties = value.component2()
                    Result.success(
                        viewModel.getAlerts(cart, properties, GetAlertsUseCase.Origin.CHECKOUT).getOrThrow()
                    )
                }
            }
        }catch(c: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating and is not turned into a
            // failure result.
            throw c
        }catch(t: Throwable) {
            Result.failure(t)
        }

        // Sits outside the try, so an exception from the downstream collector is not wrapped as a
        // failure.
        collector.emit(result)
    }
}
