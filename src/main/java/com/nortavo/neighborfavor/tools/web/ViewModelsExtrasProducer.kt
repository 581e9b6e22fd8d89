/*
 * Supplies the CreationExtras used to build a view model: a non-null result from extrasProducer
 * wins, otherwise the lazily resolved owner's default extras, or CreationExtras.Empty;
 * ownerDelegate must be set before invoke.
 */
package com.nortavo.neighborfavor.tools.web

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer : (() -> CreationExtras) {
    lateinit var ownerDelegate: Lazy<ViewModelStoreOwner>
    var extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
