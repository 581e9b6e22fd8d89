/*
 * Pushes an address obtained from the current location into the view model's address flow.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

internal class CurrentLocationAddressEmitter(
    private val model: AddressDetailViewModel,
) {
    suspend operator fun invoke(address: QualifiedAddress) = model.address.emit(address)
}
