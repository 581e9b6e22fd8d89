/*
 * Wraps a nullable list of MenuItemResponse results that only this class can set. Equality and
 * hashing use that list alone, a null list hashes to 0, and a null list equals only another null
 * list.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse

class AddOnDto {
    var results: List<MenuItemResponse>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddOnDto) return false

        if (results != other.results) return false

        return true
    }

    override fun hashCode(): Int = results?.hashCode() ?: 0

    override fun toString(): String {
        return "AddOnDto(results=$results)"
    }
}
