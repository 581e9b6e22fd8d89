/*
 * Loyalty trial model whose no-argument form is an ineligible 30-day trial with empty date
 * strings.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

data class LoyaltyTrial(
    val isTrialEligible: Boolean = false,
    val length: Int = 30,
    val unit: TrialLengthUnit = TrialLengthUnit.DAYS,
    val startDate: String = "",
    val endDate: String = ""
)
