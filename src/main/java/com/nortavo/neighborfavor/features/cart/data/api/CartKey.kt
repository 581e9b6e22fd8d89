package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.features.cart.domain.api.CartId

/**
 * Not sealed, so a `when` over keys needs an else branch.
 */
interface CartKey {
  data class ByCart constructor(val cartId: CartId) : CartKey
  data class ByMerchant constructor(val merchantId: MerchantId) : CartKey
}
