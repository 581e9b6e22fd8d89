/*
 * Formats a renewal date string, possibly returning null, and reports debug mode.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

interface LoyaltyUtilUseCase {
    fun formatRenewalDate(renewalDate: String): String?
    fun isDebug(): Boolean
}
