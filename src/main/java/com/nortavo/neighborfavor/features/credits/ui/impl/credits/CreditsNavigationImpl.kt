/*
 * Implements the credits navigation contract: it exposes a deferred intent for the credits screen
 * and builds a composable lambda that shows the claim-promo bottom sheet.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import androidx.compose.runtime.Composable

import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimPromoCodeBottomSheet
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class CreditsNavigationImpl : CreditsNavigation {
    /**
     * This is a getter, so each read creates a new deferred intent.
     */
    override val creditsIntent: DeferredIntent
        get() = CreditsActivity.createDeferred()

    override fun claimOfferModal(
        claimPromoModalData: ClaimPromoModalData,
        onClaimClicked: () -> Unit,
        onSeeAllOffersClicked: (() -> Unit)?,
        onClaimCodeDialogDismissed: () -> Unit,
        onDeepLinkNav: (DeferredIntent) -> Unit
    ): @Composable () -> Unit {
        return {
            ClaimPromoCodeBottomSheet(
                claimPromoModalData = claimPromoModalData,
                onSeeAllOffersClicked = onSeeAllOffersClicked ?: {},
                onClaimCodeDialogDismissed = onClaimCodeDialogDismissed,
                onDeepLinkNav = onDeepLinkNav
            )
        }
    }
}
