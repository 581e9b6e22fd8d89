package com.nortavo.neighborfavor.features.cart.data.api.quickadd

/**
 * Function form of [cartItemCount].
 */
fun QuickAddState.getCartItemCount(): Int = cartItemCount
