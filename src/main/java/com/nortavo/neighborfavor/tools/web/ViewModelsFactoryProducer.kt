/*
 * Chooses the factory for view model creation: the lazily resolved owner's default factory when it
 * offers one, otherwise the default factory of the fragment in thisViewModels; both fields must be
 * set first.
 */
package com.nortavo.neighborfavor.tools.web

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer : (() -> ViewModelProvider.Factory) {
    lateinit var thisViewModels: Fragment
    lateinit var ownerDelegate: Lazy<ViewModelStoreOwner>

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
