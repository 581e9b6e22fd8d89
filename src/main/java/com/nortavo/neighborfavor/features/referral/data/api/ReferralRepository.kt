/*
 * Declares a suspending fetch of the referral campaign, which may return null.
 */
package com.nortavo.neighborfavor.features.referral.data.api

interface ReferralRepository {
    suspend fun fetchReferralCampaign(): ReferralDto?

}
