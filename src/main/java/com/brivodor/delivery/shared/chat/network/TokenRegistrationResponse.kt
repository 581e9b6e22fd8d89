/*
 * Holds a token registration reply's status and message, with hand-written equals, hashCode and
 * toString giving data-class-style value behavior.
 */
package com.brivodor.delivery.shared.chat.network

class TokenRegistrationResponse(
    val status: String,
    val message: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenRegistrationResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Combines the field hashes with multiplier 31, so an equal status and message always give
        // an equal hash.
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "TokenRegistrationResponse(status=$status, message=$message)"
    }
}
