/*
 * Turns each cart state into a stream of recommended add-on responses and forwards it to the
 * collector. A successful cart fetches add-ons for the merchant id and filters them against that
 * same state. An error cart yields one error response that carries the cart's cause and is marked
 * as coming from cache.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin

private fun MenuCartViewModel.addOnsFlatMap(): suspend FlowCollector<StoreReadResponse<RecommendedAddOns>>.(CartState) -> Unit {
  return { state ->
    val nextFlow: Flow<StoreReadResponse<RecommendedAddOns>> = when (state) {
      is CartState.Success -> this@addOnsFlatMap.getAddOnUseCase.invoke(
        locationId = this@addOnsFlatMap.merchantId.id,
      ).addOnsMap(
        model = this@addOnsFlatMap,
        state = state,
      )
      is CartState.Error -> flowOf(
        value = StoreReadResponse.Error.Exception(
          error = state.cause,
          origin = StoreReadResponseOrigin.Cache,
        ),
      )
    }

    // emitAll suspends until nextFlow completes, so the whole add-on stream for one cart state is
    // forwarded before this lambda returns.
    this.emitAll(
      flow = nextFlow,
    )
  }
}

/**
 * Filters each add-on response against the cart entries held in state.
 */
private fun Flow<StoreReadResponse<RecommendedAddOns>>.addOnsMap(
  model: MenuCartViewModel,
  state: CartState,
): Flow<StoreReadResponse<RecommendedAddOns>> = AddOnsStreamFlow(this, model, state)
