/*
 * Callbacks the donation entry presenter drives: card list with the cached donation, progress
 * toggling, the prompt returned after payment, and failures.
 */
package com.nortavo.neighborfavor.feature.donation

import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.io.net.favor.models.donation.Donation
import com.nortavo.neighborfavor.io.net.favor.models.donation.DonationPrompt

interface DonationEntryView {
    fun present(
        creditCards: List<CreditCard>,
        donation: Donation,
    )
    fun showProgress(show: Boolean)
    fun onPaymentSuccess(donationPrompt: DonationPrompt)
    fun onError(error: Throwable)
}
