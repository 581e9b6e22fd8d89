package com.nortavo.neighborfavor.features.cart.data.api

/**
 * Function forms of the properties in CartX.kt.
 */
fun getItemCount(cart: Cart): Int = cart.itemCount

fun Cart.CartEntry.getName(): String = name

fun Cart.CartEntry.getQuantity(): Int = quantity
