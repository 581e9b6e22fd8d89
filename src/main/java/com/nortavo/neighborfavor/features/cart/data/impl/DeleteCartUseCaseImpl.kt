/*
 * Deletes the cart for one merchant by wrapping its id in CartKey.ByMerchant and passing it to
 * CartManager.deleteCart, suspending until that call returns.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId

class DeleteCartUseCaseImpl(
  private val cartManager: CartManager,
) : DeleteCartUseCase {

  override suspend operator fun invoke(merchantId: MerchantId) {
    cartManager.deleteCart(CartKey.ByMerchant(merchantId))
  }
}
