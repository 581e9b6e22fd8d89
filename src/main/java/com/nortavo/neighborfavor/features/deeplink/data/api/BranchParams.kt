/*
 * Immutable holder pairing a deeplink response with a type number and a feature string, with
 * data-class style equality, hashing and text.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

class BranchParams(
    val data: DeeplinkResponse,
    private val type: Int,
    private val feature: String
) {

    /**
     * Equal only when all three fields match; the data comparison relies on DeeplinkResponse's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BranchParams) return false

        if (data != other.data) return false
        if (type != other.type) return false
        if (feature != other.feature) return false

        return true
    }

    /**
     * Combines the same three fields with the usual 31 multiplier, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + feature.hashCode()
        return result
    }

    override fun toString(): String {
        return "BranchParams(data=$data, type=$type, feature=$feature)"
    }

}
