/*
 * Turns quick-add events into feedback for OrderDetailsViewModel. An operation error is logged
 * with its cause and shown as an error toast. When the cart limit is reached, a dialog is shown
 * with a title, a body, and a call-to-action button.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddEvent
import kotlinx.coroutines.flow.FlowCollector

@Suppress("detekt.InstanceOfCheckForException")
internal class QuickAddEventCollector<T>(
    private val viewModel: OrderDetailsViewModel,
) : FlowCollector<QuickAddEvent> {
    override suspend fun emit(value: QuickAddEvent) {
        when (value) {
            is QuickAddEvent.OperationError -> {
                Madera.e("OrderDetailsViewModel", "QuickAdd operation error", value.cause)
                // The cause is only logged; the user sees a generic error toast rather than the
                // cause itself.
                viewModel.sendToastErrorEvent()
            }
            is QuickAddEvent.MaxItemsReached ->
                viewModel.showDialog(
                    DialogState(
                        type = DialogState.Type.MaxItemLimitReached,
                        title = stringModel(R.string.order_details_max_cart_error_title),
                        body = stringModel(
                            R.string.order_details_max_cart_error,
                            value.maxCartSize.toString(),
                        ),
                        primaryCta = stringModel(R.string.order_details_max_cart_error_cta),
                    ),
                )
        }
    }
}
