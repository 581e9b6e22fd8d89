/*
 * Describes a navigation target for a menu section reached through a bubble; kotlinx serialization
 * writes its fields under snake_case keys.
 */
package com.nortavo.neighborfavor.tools.navigation.destinations

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * queryParamsJson defaults to an empty JSON object string, and cartContext defaults to null, so
 * callers may omit both.
 */
@Serializable
data class MenuBubbleSectionDestination(
    @SerialName("location_id")
    val locationId: String,
    val path: String,
    @SerialName("query_params_json")
    val queryParamsJson: String = "{}",
    @SerialName("section_title")
    val sectionTitle: String,
    @SerialName("bubble_id")
    val bubbleId: String,
    @SerialName("cart_context")
    val cartContext: CartContext? = null
) : NavigationDestination
