package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.features.cart.domain.api.CartId

/**
 * Sealed, so a `when` over keys covers both kinds without an else branch.
 */
sealed interface CartKey {
  data class ByCart constructor(val cartId: CartId) : CartKey
  data class ByMerchant constructor(val merchantId: MerchantId) : CartKey
}
