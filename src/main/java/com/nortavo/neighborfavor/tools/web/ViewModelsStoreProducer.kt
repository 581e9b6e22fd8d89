/*
 * Returns the owner's ViewModelStore, resolving ownerDelegate on first use; ownerDelegate must be
 * assigned beforehand.
 */
package com.nortavo.neighborfavor.tools.web

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer : (() -> ViewModelStore) {
    lateinit var ownerDelegate: Lazy<ViewModelStoreOwner>

    override fun invoke() = ownerDelegate.value.viewModelStore
}
