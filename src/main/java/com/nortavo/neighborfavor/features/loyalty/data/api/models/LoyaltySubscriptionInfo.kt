/*
 * Pairs a subscription state with the default card, which may be absent.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

data class LoyaltySubscriptionInfo(
    val subscription: SubscriptionState,
    val defaultCard: LoyaltyCardInfo?,
)
