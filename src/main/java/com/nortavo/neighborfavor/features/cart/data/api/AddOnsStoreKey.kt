/*
 * Key for one page of add-on results: the add-on URL, a skip offset (0 by default), a page size
 * (10 by default) and the items to exclude. Equality and hashCode cover all four fields, so keys
 * built from the same values are interchangeable as map keys.
 */
package com.nortavo.neighborfavor.features.cart.data.api

class AddOnsStoreKey(
    val addOnUrl: String,
    val skip: Int = 0,
    val take: Int = 10,
    val excludeItems: List<String>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddOnsStoreKey) return false

        if (addOnUrl != other.addOnUrl) return false
        if (skip != other.skip) return false
        if (take != other.take) return false
        // List comparison is positional, so the same ids in another order make a different key,
        // and null differs from an empty list.
        if (excludeItems != other.excludeItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = addOnUrl.hashCode()
        result = 31 * result + skip.hashCode()
        result = 31 * result + take.hashCode()
        result = 31 * result + (excludeItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddOnsStoreKey(addOnUrl=$addOnUrl, skip=$skip, take=$take, excludeItems=$excludeItems)"
    }
}
