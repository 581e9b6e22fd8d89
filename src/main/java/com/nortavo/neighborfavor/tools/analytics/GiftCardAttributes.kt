/*
 * Enumerates gift-card analytics attribute names, each mapped to its snake_case key string.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class GiftCardAttributes(val key: String) {
    DESIGN_ID("design_id"),
    AMOUNT("amount"),
    DELIVERY_DATE("delivery_date")
}
