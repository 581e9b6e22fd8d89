/*
 * Pairs an optional subscription with an optional offer, both null when absent from the JSON.
 * Equality and hashing are written by hand, and a null part contributes 0 to the hash, so two
 * empty instances are equal and hash to 0.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionOfferDto(
    val subscription: SubscriptionDto? = null,
    val offer: OfferDto? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionOfferDto) return false

        if (subscription != other.subscription) return false
        if (offer != other.offer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subscription?.hashCode() ?: 0
        result = 31 * result + (offer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionOfferDto(subscription=$subscription, offer=$offer)"
    }

}
