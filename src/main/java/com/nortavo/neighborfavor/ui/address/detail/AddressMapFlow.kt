/*
 * Wraps the flow returned when an address is saved. Each upstream emission becomes one
 * NavigateToTarget effect, built from the fixed address and selection flag rather than from the
 * emitted value.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressMapFlow(
  private val flow: Flow<Any?>,
  private val viewModel: AddressDetailViewModel,
  private val address: QualifiedAddress,
  private val shouldSelectAddress: Boolean,
) : Flow<AddressDetailViewEffect.NavigateToTarget> {
  override suspend fun collect(collector: FlowCollector<AddressDetailViewEffect.NavigateToTarget>) {
    flow.collect(
      AddressMapCollector(
        collector = collector,
        viewModel = viewModel,
        address = address,
        shouldSelectAddress = shouldSelectAddress
      )
    )
  }
}
