/*
 * Forwards every call to ownerProducer, which must be assigned before invoke runs.
 */
package com.nortavo.neighborfavor.tools.web

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer : (() -> ViewModelStoreOwner) {
    lateinit var ownerProducer: () -> ViewModelStoreOwner

    override fun invoke() = ownerProducer()
}
