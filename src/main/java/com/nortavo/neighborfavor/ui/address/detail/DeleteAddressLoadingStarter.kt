/*
 * Turns on the full-screen loader. It takes an address FlowCollector but emits nothing into it.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAddressLoadingStarter(
    private val model: AddressDetailViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<QualifiedAddress>) {
        model.showFullScreenLoader(true)
    }
}
