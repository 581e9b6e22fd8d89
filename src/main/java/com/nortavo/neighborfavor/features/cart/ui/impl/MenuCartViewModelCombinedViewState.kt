/*
 * Merges the cart state, several asynchronous operation results, the in-flight flag and the
 * quick-add state into one view state. A cart or quick-add error takes priority over quick-add
 * loading, which takes priority over the view state built by reduceToViewState.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.FavorCartViewState
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The cast to a generic T is not checked at runtime, so the AsyncModel<*> values pass to
 * reduceToViewState as whatever types its parameters declare.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T

/**
 * The flows array is read by position, so its order must be: cart, reset, finalize, price, promo,
 * in-flight, delete discount, quick add.
 */
private class CombinedViewState(
  private val model: MenuCartViewModel,
  private val flows: Array<Flow<Any>>,
) : Flow<FavorCartViewState> {

  override suspend fun collect(collector: FlowCollector<FavorCartViewState>) {
    // combine emits only after every flow has produced at least one value. After that it emits
    // again whenever any of them changes.
    combine(*this.flows) {
      val cartState = it[0] as CartState
      val cardReset: AsyncModel<*> = it[1] as AsyncModel<*>
      val cardFinalize: AsyncModel<*> = it[2] as AsyncModel<*>
      val priceUpdate: AsyncModel<*> = it[3] as AsyncModel<*>
      val promoUpdate: AsyncModel<*> = it[4] as AsyncModel<*>
      val operationInFlight: Boolean = it[5] as Boolean
      val deleteDiscount: AsyncModel<*> = it[6] as AsyncModel<*>
      val quickAddState: QuickAddState = it[7] as QuickAddState
      // A cart error is checked first, so it yields ViewError even while quick add is loading. The
      // casts in the else branch rely on these earlier checks having excluded the other cases.
      when {
        cartState is CartState.Error -> FavorCartViewState.ViewError
        quickAddState is QuickAddState.Error -> FavorCartViewState.ViewError
        quickAddState is QuickAddState.Loading -> FavorCartViewState.ViewLoading
        else -> this.model.reduceToViewState(
          cartState as CartState.Success,
          cardReset.uncheckedCast(),
          deleteDiscount.uncheckedCast(),
          cardFinalize.uncheckedCast(),
          priceUpdate.uncheckedCast(),
          promoUpdate.uncheckedCast(),
          operationInFlight,
          quickAddState as QuickAddState.Active,
        )
      }
    }.collect(collector)
  }
}
