/*
 * Routes each result of the save work: the loader is hidden first, then a view state replaces the
 * current state and any effect goes to the effect stream.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ExecuteWorkResultCollector(
  private val viewModel: AddressDetailViewModel,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    viewModel.showFullScreenLoader(false)
    // A value of any other type is dropped once the loader is hidden.
    when (value) {
      is AddressDetailViewState -> viewModel._viewState.update { value }
      is AddressDetailViewEffect.NavigateToTarget -> viewModel._viewEffect.emit(value)
      is AddressDetailViewEffect -> viewModel._viewEffect.emit(value)
    }
  }
}
