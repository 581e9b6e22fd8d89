package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import kotlinx.coroutines.flow.FlowCollector

class AddressMapCollector(
  private val collector: FlowCollector<AddressDetailViewEffect.NavigateToTarget>,
  private val viewModel: AddressDetailViewModel,
  private val address: QualifiedAddress,
  private val shouldSelectAddress: Boolean,
) : FlowCollector<Any?> {
  // The upstream value only signals completion; the target is derived from the local address.
  override suspend fun emit(value: Any?) {
    // The target is recomputed on every upstream emission, so each emission yields its own
    // NavigateToTarget carrying the same address.
    val target = viewModel.getNavigationTarget(address, shouldSelectAddress)
    collector.emit(AddressDetailViewEffect.NavigateToTarget(target, address))
  }
}
