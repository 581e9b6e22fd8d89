/*
 * Forwards every pin drop effect it receives, unchanged, into the view model's view effect stream.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.FlowCollector

private class PinDropEffectCollector(private val viewModel: AddressDetailViewModel) : FlowCollector<AddressDetailViewEffect> {
    override suspend fun emit(value: AddressDetailViewEffect) {
        viewModel._viewEffect.emit(value)
    }
}
