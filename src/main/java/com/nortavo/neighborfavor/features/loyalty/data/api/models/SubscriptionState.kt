package com.nortavo.neighborfavor.features.loyalty.data.api.models

/**
 * The defaults describe an unsubscribed state with no tier and empty price and renewal-date
 * strings.
 */
data class SubscriptionState(
    val status: LoyaltySubscriptionStatus = LoyaltySubscriptionStatus.PremiumUnsubscribed,
    val tier: LoyaltyTier = LoyaltyTier.NONE,
    val price: String = "",
    val isOptedInForRenewal: Boolean = false,
    val isTrial: Boolean = false,
    val subscriptionTrial: LoyaltyTrial = LoyaltyTrial(),
    val renewalDate: String = "",
    val offer: Offer = Offer()
)
