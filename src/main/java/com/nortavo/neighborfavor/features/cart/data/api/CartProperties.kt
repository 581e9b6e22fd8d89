/*
 * Holds the settings and flags kept beside a cart: shopping preference and notes, promo code,
 * ID-verification data and seen warnings.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.features.cart.domain.api.CartId

/**
 * All properties have defaults, so CartProperties() builds an empty instance and callers override
 * only the fields they know.
 */
data class CartProperties(
    val cartId: CartId? = null,
    val shoppingPreference: ShoppingPreferenceChoice? = null,
    val shoppingNotes: String? = null,
    val appliedPromoCode: String = "",
    val idVerifyMeta: IDVerifyMetaResponse? = null,
    val warningIdsSeen: List<String> = listOf(),
    val controlledContent: Set<String> = setOf(),
    val hadEFSItemErrorIn12HrTimeWindow: Boolean = false,
    val maxCartSize: Int = -1,
    val hasCartStarted: Boolean = false,
    val previousOrderMenuVersion: Int? = null,
    val source: String? = null,
    val promoSelectedState: PromoSelectedState? = null,
)
