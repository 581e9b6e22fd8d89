/*
 * Holds a cart as immutable values: an id, merchant and delivery info, its entries, warnings and a
 * transfer flag. Each entry is either a standard menu item with a quantity or a custom free-text
 * request, and both kinds expose the shared id. Item options nest recursively, so a chosen option
 * can carry its own chosen sub-options.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.domain.api.CartId

data class Cart constructor(val id: CartId, val merchantId: MerchantId, val deliveryInfo: DeliveryInfo, val entries: List<Cart.CartEntry>, val warnings: List<Warning>, val isTransferred: Boolean) {
  sealed interface CartEntry {
    val id: String

    data class Standard constructor(override val id: String, val item: Cart.CartEntry.Standard.OrderItem, val quantity: Int) : CartEntry {
      data class OrderItem constructor(val id: String, val subMenuIds: List<String>, val name: String, val description: String?, val price: Int, val options: List<OrderItem.Option>, val instructions: String?, val imageUrl: String?) {
        /**
         * The non-null options list lets choices nest to any depth; an option with no sub-choices
         * holds an empty list.
         */
        data class Option constructor(val id: String, val name: String, val groupId: String, val groupName: String, val price: Int, val quantity: Int, val options: List<OrderItem.Option>)
      }
    }
    data class Custom constructor(override val id: String, val description: String) : CartEntry
  }
}
