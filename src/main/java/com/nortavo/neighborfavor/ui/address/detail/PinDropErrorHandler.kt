/*
 * Reports a pin drop failure as a view effect: the view model turns the throwable into a message,
 * which is emitted under a generic error title.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import kotlinx.coroutines.flow.FlowCollector

private class PinDropErrorHandler(private val viewModel: AddressDetailViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<AddressDetailViewEffect>,
        error: Throwable
    ) {
        val messageErrorModel = viewModel.getErrorStringModelFromWarning(error)
        viewModel._viewEffect.emit(
            OnError(
                stringModel(R.string.error),
                messageErrorModel
            )
        )
    }
}
