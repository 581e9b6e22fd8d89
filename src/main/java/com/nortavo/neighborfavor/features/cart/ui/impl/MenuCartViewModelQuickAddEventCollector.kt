/*
 * Reacts to quick-add events with user feedback. Reaching the cart size limit opens a dialog that
 * shows the limit, while an operation error is logged and surfaced as a toast.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MenuCartViewModelQuickAddEventCollector(
  private val model: MenuCartViewModel,
) : FlowCollector<QuickAddEvent> {

  override suspend fun emit(event: QuickAddEvent) {
    when (event) {
      is QuickAddEvent.MaxItemsReached -> {
        // The dialog body takes the event's maximum cart size, converted to a string, as its
        // format argument.
        model.showDialog(
          dialogState = DialogState(
            type = DialogState.Type.MaxItemLimitReached,
            title = stringModel(R.string.max_cart_error_title),
            body = stringModel(
              R.string.max_cart_error,
              event.maxCartSize.toString(),
            ),
            primaryCta = stringModel(R.string.ok),
          ),
        )
      }
      is QuickAddEvent.OperationError -> {
        Madera.e("MenuCartViewModel", "QuickAdd operation error", event.cause)
        model.sendCartToastErrorEvent()
      }
    }
  }
}
