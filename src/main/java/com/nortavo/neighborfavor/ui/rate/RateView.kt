/*
 * Callbacks the rating presenter uses to drive the rating screen: loaded details, progress,
 * errors, and what to show after a favor is rated.
 */
package com.nortavo.neighborfavor.ui.rate

import com.nortavo.neighborfavor.io.net.favor.models.donation.Donation
import com.nortavo.neighborfavor.network.response.RatingScaleResponse

interface RateView {
    fun showDonation(donation: Donation)

    fun showShareModal()

    fun showProgress(show: Boolean)

    fun showRatingDetails(ratingScaleResponse: RatingScaleResponse)

    fun showError(error: Throwable)

    fun showErrorRefresh(error: Throwable)

    fun onFavorRated()
}
