/*
 * Defines the subscription state and maps two API payloads into it. Both mappers fill missing
 * fields with fixed fallbacks, such as a "$9.99" price and a 30-day trial, and build an Offer
 * alongside the subscription data. The LoyaltyStatusDto path always leaves offerId null, so its
 * Offer never passes isValid. The boolean helpers classify a state by its tier or its status.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.brivodor.delivery.shared.tools.string.model.core.stringModel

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

/**
 * This depends only on tier; the two helpers below read status instead.
 */
fun SubscriptionState.isSubscribed() = this.tier != LoyaltyTier.NONE

/**
 * A status in neither list makes both this helper and isTrialOrSubscribed false.
 */
fun SubscriptionState.isUnsubscribed() = this.status in listOf(
    LoyaltySubscriptionStatus.PremiumUnsubscribed,
    LoyaltySubscriptionStatus.FreeTrialUnsubscribed
)

fun SubscriptionState.isTrialOrSubscribed() = this.status in listOf(
    LoyaltySubscriptionStatus.PremiumSubscribed,
    LoyaltySubscriptionStatus.FreeTrialSubscribed
)

fun SubscriptionState.getRenewalOrEndDate(): String {
    // An empty renewalDate, which the mappers produce when the DTO has none, falls back to
    // subscriptionTrial.endDate.
    return this.renewalDate.ifEmpty { this.subscriptionTrial.endDate }
}

fun LoyaltyTrialDto.getTrialLengthOrDefault(): Int {
    // A missing trial length becomes 30; the caller below pairs this value with
    // TrialLengthUnit.DAYS.
    return this.trialLength ?: 30
}

fun LoyaltyStatusDto.toSubscriptionState(): SubscriptionState {
    val subscription: LoyaltySubscriptionDto? = this.subscription
    val status = this.toSubscriptionStatus()
    val tier = this.tier
    val isTrial = subscription?.isTrial ?: false
    val renewalDate = subscription?.renewalDate ?: ""
    // This display price is the fallback when the subscription or its price is absent.
    val price = subscription?.price?.display ?: "$9.99"
    // Renewal opt-in comes from the top-level optIn flag, not from the subscription.
    val isEligibleForAnnual = optIn

    val trialDto = this.trial
    // A null trial and a null trialLength both yield a length of 30.
    val offer: Offer = Offer(
        offerId = null,
        ctaDisplay = stringModel(""),
        trial = LoyaltyTrial(
            isTrialEligible = trialDto?.eligible ?: false,
            length = trialDto?.getTrialLengthOrDefault() ?: 30,
            unit = TrialLengthUnit.DAYS
        ),
        pricing = Pricing(),
        campaignTitleDisplay = ""
    )

    // subscriptionTrial is not passed here, so the state keeps the LoyaltyTrial() default.
    return SubscriptionState(
        status = status,
        tier = tier,
        price = price,
        isOptedInForRenewal = isEligibleForAnnual,
        isTrial = isTrial,
        renewalDate = renewalDate,
        offer = offer
    )
}

fun SubscriptionOfferDto.toSubscriptionState(): SubscriptionState {
    val status = this.toSubscriptionStatus()
    val tier = this.toTier()
    val subscription = this.subscription
    val price = subscription?.price?.display ?: "$9.99"
    val isTrial = subscription?.isTrial ?: false
    val renewalDate = subscription?.renewalDate ?: ""
    // This is true whenever renewalDate is present, even as an empty string, and false only when
    // it is absent.
    val isEligibleForAnnual = subscription?.renewalDate != null
    // A trial counts as available only if it exists and has no startDate; a started trial or a
    // missing trial both yield false.
    val isTrialAvailable = subscription?.trial != null && subscription?.trial?.startDate == null
    val trialLength = subscription?.trial?.length?.lengthValue ?: 30
    val unit = subscription?.trial?.length?.unit ?: TrialLengthUnit.DAYS
    val trialStartDate = subscription?.trial?.startDate ?: ""
    val trialEndDate = subscription?.trial?.endDate ?: ""
    val subscriptionTrial = LoyaltyTrial(
        isTrialEligible = isTrialAvailable,
        length = trialLength,
        unit = unit,
        startDate = trialStartDate,
        endDate = trialEndDate
    )

    val offerDto = this.offer
    val offerId = offerDto?.offerId
    val cta = offerDto?.cta ?: ""
    val ctaModel = stringModel(cta)
    val trialDto = offerDto?.trial
    // The same rule as for the subscription trial, applied to the offer's own trial.
    val trialAvailable = (trialDto != null) && (trialDto.startDate == null)
    val trialLengthFromOffer = trialDto?.length?.lengthValue ?: 30
    val unitFromOffer = trialDto?.length?.unit ?: TrialLengthUnit.DAYS
    val offerTrial = LoyaltyTrial(
        isTrialEligible = trialAvailable,
        length = trialLengthFromOffer,
        unit = unitFromOffer
    )

    // A missing offer or missing pricing gives the default Pricing().
    val pricing = offerDto?.pricing?.toPricing() ?: Pricing()
    val offer = Offer(
        offerId = offerId,
        ctaDisplay = ctaModel,
        trial = offerTrial,
        pricing = pricing,
        campaignTitleDisplay = ""
    )

    return SubscriptionState(
        status = status,
        tier = tier,
        price = price,
        isOptedInForRenewal = isEligibleForAnnual,
        isTrial = isTrial,
        subscriptionTrial = subscriptionTrial,
        renewalDate = renewalDate,
        offer = offer
    )
}

/**
 * Copies each field as it is, with no conversion of amount or currency.
 */
fun LoyaltyPriceDto.toLoyaltyPrice() = LoyaltyPrice(
    amount = this.amount,
    currency = this.currency,
    display = this.display
)



fun OfferPricingDto.toPricing() = Pricing(
    originalPrice = this.originalPrice.toLoyaltyPrice(),
    discountAmount = this.discountAmount.toLoyaltyPrice(),
    discountedAmount = this.discountedAmount.toLoyaltyPrice()
)

val Offer.isValid: Boolean
    get() {
        // Requires an offer id and a nonzero original amount. For example, an Offer built from
        // LoyaltyStatusDto has a null offerId and is invalid whatever its pricing.
        return this.offerId != null && this.pricing.originalPrice.amount != 0
    }
