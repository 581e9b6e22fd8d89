/*
 * Callbacks the presenter uses to drive the earn-free-food screen: progress, referral result and
 * error display.
 */
package com.nortavo.neighborfavor.feature.earnFreeFoodModal

import com.nortavo.neighborfavor.features.referral.data.api.ReferralDto

interface EarnFreeFoodModalView {
    fun showProgress(show: Boolean)

    fun present(referral: ReferralDto)

    fun showError(error: Throwable)

    fun hideError()
}
