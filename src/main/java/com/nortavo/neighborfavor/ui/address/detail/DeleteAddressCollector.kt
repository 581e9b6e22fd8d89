/*
 * On each completion signal, emits the address-deleted effect through the view model, then hides
 * the full-screen loader.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.FlowCollector

private class DeleteAddressCollector(private val viewModel: AddressDetailViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel._viewEffect.emit(OnAddressDeleted)
        viewModel.showFullScreenLoader(false)
    }
}
