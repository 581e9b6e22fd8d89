/*
 * Exposes the view model's dismissDialog as a no-argument function, and each call forwards to it.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel

internal class MenuCartDismissDialog(private val viewModel: MenuCartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
