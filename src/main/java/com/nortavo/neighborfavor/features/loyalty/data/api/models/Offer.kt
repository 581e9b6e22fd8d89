/*
 * Offer model with an optional id, CTA display text, trial, pricing and campaign title; every
 * field has a default, so Offer() is an empty offer with a default trial and pricing.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel

data class Offer(
    val offerId: String? = null,
    val ctaDisplay: StringModel = stringModel(""),
    val trial: LoyaltyTrial = LoyaltyTrial(),
    val pricing: Pricing = Pricing(),
    val campaignTitleDisplay: String = ""
)
