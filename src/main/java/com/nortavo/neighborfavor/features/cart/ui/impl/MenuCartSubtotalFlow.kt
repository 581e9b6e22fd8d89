/*
 * Converts each cart state into a subtotal result. An error state becomes a failure carrying its
 * cause, and a success state may trigger a subtotal lookup through the view model. Each upstream
 * value yields exactly one emission, in order.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.SubTotal

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow which turns CartState.Success() into Result.Success(SubtotalState())
 */
class MenuCartSubtotalFlow(
   private val upstream: Flow<CartState>,
   private val model: MenuCartViewModel
) : Flow<Result<SubtotalState>> {

   override suspend fun collect(collector: FlowCollector<Result<SubtotalState>>) {
      upstream.collect { state ->
         val result = when (state) {
            is CartState.Success -> {
               val cart = state.cart
               // The subtotal is fetched only when the promo picker is off, recurring order
               // management is off, and the cart has entries; otherwise it resolves to null.
               val subtotal: Result<SubTotal?> = if (
                  !model.cartPromoPickerEnabled() &&
                  !model.isRecurringOrderManagement &&
                  cart.entries.isNotEmpty()
               ) {
                  // Cancellation is propagated; any other failure becomes a failed result
                  try {
                     Result.success(model.getSubtotal(model.merchantId.id, cart.entries))
                  } catch (e: CancellationException) {
                     throw e
                  } catch (e: Throwable) {
                     Result.failure(e)
                  }
               } else {
                  Result.success(null)
               }

               // A null subtotal still yields a successful SubtotalState, so an empty cart emits
               // success wrapping null.
               subtotal.map { SubtotalState(it) }
            }
            is CartState.Error -> Result.failure(state.cause)
         }

         collector.emit(result)
      }
   }

}
