/*
 * Turns merchant ids, cart ids and cart contexts into CartKey values, keying a context by its
 * cartId; JvmName fixes the Java class name for these top-level functions.
 */
@file:JvmName("CartKeyKt")

package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.cart.domain.api.CartId

fun MerchantId.asCartKey(): CartKey {
  return CartKey.ByMerchant(this)
}

fun CartId.asCartKey(): CartKey {
  return CartKey.ByCart(this)
}

fun CartContext.asCartKey(): CartKey {
  return cartId.asCartKey()
}
