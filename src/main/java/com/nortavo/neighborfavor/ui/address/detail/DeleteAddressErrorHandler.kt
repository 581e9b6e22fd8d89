/*
 * Turns a failed address deletion into an error effect, then hides the full-screen loader.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.address.domain.CannotDeleteLastAddressException

internal class DeleteAddressErrorHandler(
    private val model: AddressDetailViewModel
) {

    suspend operator fun invoke(e: Throwable) {
        // Deleting the last address gets a dedicated address-required message; every other failure
        // gets the generic title and a message derived from the exception.
        val error = if (e is CannotDeleteLastAddressException) {
            OnError(
                errorTitle = stringModel(R.string.address_required),
                errorMessage = stringModel(R.string.address_required_body)
            )
        } else {
            OnError(
                errorTitle = stringModel(R.string.error),
                errorMessage = model.getErrorStringModelFromWarning(e)
            )
        }
        model._viewEffect.emit(error)
        model.showFullScreenLoader(false)
    }
}
