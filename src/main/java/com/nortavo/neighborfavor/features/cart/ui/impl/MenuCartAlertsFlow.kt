/*
 * Forwards each upstream alerts result unchanged, after passing successful values to the view
 * model's grocery item limit update.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuCartAlertsFlow(
   private val upstream: Flow<Result<Alerts>>,
   private val model: MenuCartViewModel
) : Flow<Result<Alerts>> {
   override suspend fun collect(collector: FlowCollector<Result<Alerts>>) {
      upstream.collect { result ->
         result.onSuccess { model.applyGroceryItemLimit(it) }
         // Emitted only after that update, so collectors see it once applied; failures skip the
         // update.
         collector.emit(result)
      }
   }
}
