/*
 * Chooses what the save action yields for an address: a validation result, a prompt to save
 * without delivery notes, or the save flow mapped to a navigation target.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ValidateAddressLambda(
  private val viewModel: AddressDetailViewModel,
  private val shouldDisplayDeliveryNotesDialog: Boolean,
  private val shouldSelectAddress: Boolean,
) {
  suspend operator fun invoke(address: QualifiedAddress?): Flow<Any?> {
    Madera.d("AddressDetailViewModel", address.toString())

    // A null address skips validation. A non-null validateFields result stops the save and is
    // emitted alone.
    address?.let { viewModel.validateFields(it) }?.let {
      return flowOf(it)
    }

    if (shouldDisplayDeliveryNotesDialog) {
      return flowOf(OnSaveWithoutDeliveryNotes(shouldSelectAddress))
    }

    // With a null address and no dialog, requireNotNull throws IllegalArgumentException.
    return viewModel.handleAddOrEditAddress(requireNotNull(address), shouldSelectAddress)
      .let {
        AddressMapFlow(
          flow = it,
          viewModel = viewModel,
          address = address,
          shouldSelectAddress = shouldSelectAddress
        )
      }
  }
}
