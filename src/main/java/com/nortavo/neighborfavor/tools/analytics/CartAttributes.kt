/*
 * Names the cart analytics attribute, mapped to its snake_case key string.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class CartAttributes(val key: String) {
    TOTAL_BEFORE_TIP("total_before_tip")
}
