/*
 * Creates an address through AddressManager, turns the Rx result into a Flow, and can then select
 * the new address. flatMapConcat starts selection only after creation emits, so selection receives
 * the created address.
 */
package com.nortavo.neighborfavor.ui.address.domain

import com.nortavo.neighborfavor.bl.address.AddressManager
import com.nortavo.neighborfavor.tools.rx.asFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class CreateAddressUseCase(
    private val addressManager: AddressManager,
    private val selectAddressUseCase: SelectAddressUseCase
) {

    operator fun invoke(
        addressRequest: AddressRequest,
        shouldSelectAddress: Boolean,
        shouldUpdateFlagContext: Boolean
    ): Flow<Any> = addressManager.createAddress(addressRequest)
        .asFlow()
        .flatMapConcat { address ->
            if (shouldSelectAddress) {
                // The flag-context choice passes through here, and the selection flow's emissions
                // become this flow's output.
                selectAddressUseCase.invoke(
                    qualifiedAddress = address,
                    shouldUpdateFeatureFlagContext = shouldUpdateFlagContext
                )
            } else {
                // Without selection, each created address yields one Unit, so callers still get an
                // emission.
                flowOf(Unit)
            }
        }
}
