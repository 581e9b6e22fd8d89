/*
 * Holds one estimate line: an id, an optional title and announcement, a DisplayValue and an
 * EstimateType. It also exposes the Sum behind either DisplayValue variant as value. equals,
 * hashCode and toString are written by hand over the five constructor values only, so value never
 * takes part in them; it always follows from displayValue anyway.
 */
package com.nortavo.neighborfavor.data.quote.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement

class EstimateItem(
    val id: String,
    val title: String?,
    val announcement: Announcement?,
    val displayValue: DisplayValue,
    val type: EstimateType
) {
    /**
     * This when has no else branch, so every DisplayValue variant must be listed for it to
     * compile. A Legacy value may carry no Sum.
     */
    val value: Sum? =
        when (displayValue) {
            is DisplayValue.Itemized -> displayValue.value
            is DisplayValue.Legacy -> displayValue.value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstimateItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (announcement != other.announcement) return false
        if (displayValue != other.displayValue) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Each field is folded in with multiplier 31, and a null title or announcement counts as 0.
     * Items that are equal by equals therefore always get the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (announcement?.hashCode() ?: 0)
        result = 31 * result + displayValue.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "EstimateItem(id=$id, title=$title, announcement=$announcement, displayValue=$displayValue, type=$type)"
    }
}
