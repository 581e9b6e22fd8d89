/*
 * Deletes an address through the view model's delete use case and returns that use case's flow.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

import kotlinx.coroutines.flow.Flow

internal class DeleteAddressRequest(
    private val model: AddressDetailViewModel
) {

    suspend operator fun invoke(address: QualifiedAddress?): Flow<Unit> {
        // A null address or a null id throws IllegalArgumentException before the use case is
        // called.
        val id = address?.id ?: throw IllegalArgumentException("Unable to delete address: id was null")
        return model.deleteAddressUseCase.invoke(id)
    }
}
