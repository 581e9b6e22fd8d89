/*
 * Narrows a set of recommended add-ons by the entries of the current cart, packaged as a plain
 * function that response mappers can call.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns

internal class AddOnsFilter(
    private val viewModel: MenuCartViewModel,
    private val state: CartState
) : Function1<RecommendedAddOns, RecommendedAddOns> {

    override fun invoke(value: RecommendedAddOns): RecommendedAddOns {
        // The cast requires state to be CartState.Success, and any other state throws
        // ClassCastException; with(viewModel) puts the view model in scope as receiver for
        // filterItemsInCarousel.
        return with(viewModel) { value.filterItemsInCarousel((state as CartState.Success).cart.entries) }
    }

}
