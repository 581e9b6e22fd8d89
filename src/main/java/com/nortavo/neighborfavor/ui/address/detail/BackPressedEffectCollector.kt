/*
 * Forwards every effect it receives, unchanged, into the view model's effect stream.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.FlowCollector

class BackPressedEffectCollector(
  private val viewModel: AddressDetailViewModel,
) : FlowCollector<AddressDetailViewEffect> {
  override suspend fun emit(value: AddressDetailViewEffect) {
    viewModel._viewEffect.emit(value)
  }
}
