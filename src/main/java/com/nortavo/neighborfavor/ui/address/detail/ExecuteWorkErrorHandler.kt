/*
 * Handles a failed save: turns the throwable into a message, emits an OnError effect with a
 * generic error title, then hides the full-screen loader.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import kotlinx.coroutines.flow.FlowCollector

class ExecuteWorkErrorHandler(
  private val viewModel: AddressDetailViewModel,
) {
  suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
    val error = viewModel.getErrorStringModelFromWarning(e)
    viewModel._viewEffect.emit(OnError(errorTitle = stringModel(R.string.error), errorMessage = error))
    viewModel.showFullScreenLoader(false)
  }
}
