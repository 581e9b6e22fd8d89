/*
 * Gives the cart item count for each quick-add state: the last known total on error, 0 while
 * loading.
 */
@file:JvmName("ModelsKt")

package com.nortavo.neighborfavor.features.cart.data.api.quickadd

val QuickAddState.cartItemCount: Int
    get() =
        when (this) {
            is QuickAddState.Active -> totalItemCount
            is QuickAddState.Error -> lastKnownTotalItemCount
            QuickAddState.Loading -> 0
        }
