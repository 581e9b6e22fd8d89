/*
 * Saves an address request through the address manager, then may select the saved address,
 * chaining both steps into one flow.
 */
package com.nortavo.neighborfavor.ui.address.domain

import com.nortavo.neighborfavor.bl.address.AddressManager
import com.nortavo.neighborfavor.tools.rx.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class UpdateAddressUseCase(
  private val addressManager: AddressManager,
  private val selectAddressUseCase: SelectAddressUseCase,
) {
  operator fun invoke(
    addressRequest: AddressRequest,
    shouldSelectAddress: Boolean,
    shouldUpdateFlagContext: Boolean = false,
  ): Flow<Any> {
    // flatMapConcat handles each saved address in turn, finishing one inner flow before starting
    // the next. The type is Flow<Any> because it carries Market values when selecting and Unit
    // otherwise.
    return addressManager.updateAddress(addressRequest)
      .asFlow()
      .flatMapConcat { newAddress ->
        if (shouldSelectAddress) {
          selectAddressUseCase(newAddress, shouldUpdateFlagContext)
        } else {
          flowOf(Unit)
        }
      }
  }
}
