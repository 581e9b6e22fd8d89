package com.nortavo.neighborfavor.tools.navigation.destinations

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the navigation destination for the menu landing page of a specific location.
 *
 * @property locationId The identifier of the location.
 * @property landingPageId The identifier of the landing page.
 * @property cartContext Optional cart context.
 */
@Serializable
data class MenuLandingPageDestination(
    @SerialName("location_id") val locationId: String,
    @SerialName("landing_page_id") val landingPageId: String,
    @SerialName("cart_context") val cartContext: CartContext? = null,
) : NavigationDestination
