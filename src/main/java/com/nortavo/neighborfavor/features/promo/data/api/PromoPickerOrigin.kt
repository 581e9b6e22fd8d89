/*
 * Lists the places a promo picker can be opened from, each with a lowercase tag.
 */
package com.nortavo.neighborfavor.features.promo.data.api

enum class PromoPickerOrigin(val tag: String) {
    MENU("menu"),
    CART("cart"),
    CHECKOUT("checkout"),
    NONE("none")
}
