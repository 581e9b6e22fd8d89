/*
 * Describes a serializable navigation target for menu search, carrying the location, whether item
 * notes are supported, and an optional cart context.
 */
package com.nortavo.neighborfavor.tools.navigation.destinations

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The private notes flag is still serialized as a constructor property, and a missing cart_context
 * key decodes to null.
 */
@Serializable
data class MenuSearchDestination(
    // The location id is serialized under the "merchant_id" key.
    @SerialName("merchant_id") val locationId: String,
    @SerialName("supports_item_notes") private val supportsItemNotes: Boolean,
    @SerialName("cart_context") val cartContext: CartContext? = null
) : NavigationDestination
