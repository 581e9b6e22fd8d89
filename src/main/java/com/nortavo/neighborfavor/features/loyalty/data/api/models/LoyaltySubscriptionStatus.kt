/*
 * Four subscription states and two mappings onto them, one from the loyalty status response and
 * one from an offer response, plus a tier derived from an offer.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

enum class LoyaltySubscriptionStatus {
    PremiumUnsubscribed,
    PremiumSubscribed,
    FreeTrialUnsubscribed,
    FreeTrialSubscribed,
}

/**
 * Checks run in order: NONE with an eligible trial, then PREMIUM marked as trial, then any
 * PREMIUM; a NONE tier without an eligible trial falls through to PremiumUnsubscribed.
 */
fun LoyaltyStatusDto.toSubscriptionStatus(): LoyaltySubscriptionStatus {
    if (tier == LoyaltyTier.NONE && trial?.eligible == true) {
        return LoyaltySubscriptionStatus.FreeTrialUnsubscribed
    }

    if (tier == LoyaltyTier.PREMIUM && subscription?.isTrial == true) {
        return LoyaltySubscriptionStatus.FreeTrialSubscribed
    }

    if (tier == LoyaltyTier.PREMIUM) {
        return LoyaltySubscriptionStatus.PremiumSubscribed
    }
    return LoyaltySubscriptionStatus.PremiumUnsubscribed
}

fun SubscriptionOfferDto.toSubscriptionStatus(): LoyaltySubscriptionStatus {
    if (subscription == null && offer?.trial != null) {
        return LoyaltySubscriptionStatus.FreeTrialUnsubscribed
    }
    if (subscription?.isTrial == true) {
        return LoyaltySubscriptionStatus.FreeTrialSubscribed
    }

    if (subscription != null) {
        return LoyaltySubscriptionStatus.PremiumSubscribed
    }

    return LoyaltySubscriptionStatus.PremiumUnsubscribed
}

/**
 * Only whether a subscription exists decides the tier.
 */
fun SubscriptionOfferDto.toTier(): LoyaltyTier {
    return when {
        subscription == null -> LoyaltyTier.NONE
        else -> LoyaltyTier.PREMIUM
    }
}
