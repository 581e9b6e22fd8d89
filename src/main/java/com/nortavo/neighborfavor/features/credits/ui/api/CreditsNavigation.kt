/*
 * Navigation contract for credits: an intent for the credits screen and a factory for the
 * claim-offer modal composable. Its see-all callback is nullable, so callers may pass none.
 */
package com.nortavo.neighborfavor.features.credits.ui.api

import androidx.compose.runtime.Composable
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface CreditsNavigation {

    val creditsIntent: DeferredIntent

    /**
     * An in-app modal composable to show the offer.
     */
    fun claimOfferModal(
        claimPromoModalData: ClaimPromoModalData,
        onClaimClicked: () -> Unit,
        onSeeAllOffersClicked: (() -> Unit)?,
        onClaimCodeDialogDismissed: () -> Unit,
        onDeepLinkNav: (DeferredIntent) -> Unit,
    ): @Composable () -> Unit
}
