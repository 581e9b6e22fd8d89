package com.nortavo.neighborfavor.features.cart.domain.api

@JvmInline
value class CartId(val id: String) {
    init {
        // Blank ids fail here, so every CartId, decoded ones included, is non-blank.
        require(id.isNotBlank()) { "CartId must not be blank" }
    }

    /** The id as the cart API takes it. */
    val value: String get() = id
}
