/*
 * Turns DonationService calls into DataResult values and keeps the current donation in
 * DonationStore, which both donation screens read back through fetchCachedDonation.
 */
package com.nortavo.neighborfavor.feature.donation

import com.nortavo.neighborfavor.io.net.favor.models.donation.Donation
import com.nortavo.neighborfavor.io.net.favor.models.donation.DonationPrompt
import com.nortavo.neighborfavor.network.service.DonationService
import com.nortavo.neighborfavor.network.utils.DataResult
import com.nortavo.neighborfavor.tools.log.FavorLog

open class DonationRepository(
    private val donationService: DonationService,
    private val donationStore: DonationStore,
) {

    suspend fun fetchDonations(): DataResult<List<Donation>> {
        return try {
            // Only the first donation is cached. An empty list makes get(0) throw, which the catch
            // turns into DataResult.Error with nothing stored.
            val donations = donationService.getDonations().also {
                donationStore.putDonation(it.get(0))
            }
            DataResult.Success(donations)
        } catch (throwable: Throwable) {
            FavorLog.w(throwable, "Error fetching active donations")
            DataResult.Error(throwable)
        }
    }

    /**
     * Returns whatever the store holds, or null when nothing was cached.
     */
    fun fetchCachedDonation(): Donation? {
        return donationStore.fetchDonation()
    }

    suspend fun payDonation(
        donationId: String,
        amount: Long,
        cardId: String
    ): DataResult<DonationPrompt> {
        return try {
            val result = donationService.payDonation(
                donationId = donationId,
                amount = amount,
                cardId = cardId
            )
            DataResult.Success(result)
        } catch (throwable: Throwable) {
            DataResult.Error(throwable)
        }
    }
}
