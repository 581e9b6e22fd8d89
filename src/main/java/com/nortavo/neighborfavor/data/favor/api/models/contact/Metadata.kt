/*
 * Holds a favor id, which Gson maps to the favor_id key, and an optional help topic reason.
 * Equality and hashing are by value over both fields.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import com.google.gson.annotations.SerializedName

class Metadata(
    @field:SerializedName("favor_id") val favorId: String,
    helpTopicReason: String?
) {

    /**
     * Set from the constructor parameter; the private setter keeps it read-only outside the class.
     */
    var helpTopicReason: String? = helpTopicReason
        private set

    /**
     * Equal only when both the favor id and the reason match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Metadata) return false

        if (favorId != other.favorId) return false
        if (helpTopicReason != other.helpTopicReason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = favorId.hashCode()
        result = 31 * result + (helpTopicReason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Metadata(favorId=$favorId, helpTopicReason=$helpTopicReason)"
    }

}
