/*
 * Hands out DeferredIntent objects for profile destinations by delegating to each feature's
 * navigation object; only the school-list intent has a side effect, an analytics event.
 */
package com.nortavo.neighborfavor.ui.main.profile

import androidx.lifecycle.ViewModel
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation
import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation
import com.nortavo.neighborfavor.features.pta.data.api.PtaAnalyticsService
import com.nortavo.neighborfavor.features.pta.ui.api.PtaNavigation
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class ProfileViewModel(
    private val ptaNavigation: PtaNavigation,
    private val referralNavigation: ReferralNavigation,
    private val creditsNavigation: CreditsNavigation,
    private val giftCardNavigation: GiftCardNavigation,
    private val ptaAnalyticsService: PtaAnalyticsService
) : ViewModel() {
    fun getPtaSchoolListIntent(): DeferredIntent {
        // Sent on every call, before the intent is returned, whether or not the intent is used.
        ptaAnalyticsService.sendDeliveringMoreClickEvent()
        return ptaNavigation.ptaSchoolListIntent
    }

    fun getCreditsIntent(): DeferredIntent {
        return creditsNavigation.creditsIntent
    }

    fun getReferralIntent(): DeferredIntent {
        return referralNavigation.getReferralDeferredIntent(true)
    }

    fun getGiftCardLandingIntent(): DeferredIntent {
        // The gift card navigation returns an object that build() turns into the DeferredIntent.
        return giftCardNavigation.getGiftCardDeferredIntent()
            .build()
    }
}
