/*
 * Domain form of a quote's savings: total, kind, and other-savings presence.
 */
package com.nortavo.neighborfavor.data.loyalty.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum

data class QuoteSavingsBanner(
    val savingsTotal: Sum,
    val savingsType: SavingsType,
    val hasOtherSavings: Boolean,
)
