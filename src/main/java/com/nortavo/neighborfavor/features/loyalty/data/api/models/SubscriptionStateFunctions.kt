package com.nortavo.neighborfavor.features.loyalty.data.api.models

/**
 * Function and property forms of the helpers in SubscriptionState.kt.
 */
fun isTrialOrSubscribed(state: SubscriptionState): Boolean = state.isTrialOrSubscribed()

fun isValid(offer: Offer): Boolean = offer.isValid

val SubscriptionState.renewalOrEndDate: String
    get() = getRenewalOrEndDate()
