/*
 * Routes an address save to either creation or update based on the request's mode. Both flags pass
 * through unchanged, and the chosen use case's flow is returned as is.
 */
package com.nortavo.neighborfavor.ui.address.domain

import com.nortavo.neighborfavor.ui.address.detail.AddressMode

import kotlinx.coroutines.flow.Flow

class AddOrEditAddressUseCase(
    private val createAddressUseCase: CreateAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase
) {
    operator fun invoke(
        addressRequest: AddressRequest,
        shouldSelectAddress: Boolean,
        shouldUpdateFlagContext: Boolean
    ): Flow<Any> = if (addressRequest.addressMode == AddressMode.ADD) {
        createAddressUseCase.invoke(addressRequest, shouldSelectAddress, shouldUpdateFlagContext)
    } else {
        // Any mode other than ADD goes to the update path.
        updateAddressUseCase.invoke(addressRequest, shouldSelectAddress, shouldUpdateFlagContext)
    }
}
