/*
 * Carries the arguments for opening one menu section as a NavigationDestination, serialized with
 * kotlinx.serialization under the snake_case keys given by each SerialName rather than the Kotlin
 * property names.
 */
package com.nortavo.neighborfavor.tools.navigation.destinations

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only cartContext has a default, so input missing any other key fails to decode, while a missing
 * cart_context decodes as null.
 */
@Serializable
data class MenuSectionDestination(
    @SerialName("merchant_id")
    val locationId: String, // This is a locationId. (Confusing. I know.)
    @SerialName("section_id")
    val sectionId: String,
    @SerialName("section_name")
    val sectionName: String,
    @SerialName("is_loyalty_discount")
    val isLoyaltyDiscount: Boolean,
    @SerialName("is_kill_switched")
    val isKillSwitched: Boolean,
    @SerialName("merchant_formatted_delivery")
    val merchantFormattedDelivery: String,
    @SerialName("merchant_name")
    val merchantName: String,
    @SerialName("franchise_id")
    val franchiseId: String,
    @SerialName("supports_item_notes")
    val supportsItemNotes: Boolean,
    @SerialName("cart_context")
    val cartContext: CartContext? = null,
) : NavigationDestination
