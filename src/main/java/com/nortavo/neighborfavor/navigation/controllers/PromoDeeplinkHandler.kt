/*
 * Turns a promo deeplink into a claim-promo bottom sheet and picks the screen the app lands on.
 * The promo code, headline, body and signed-in customer id are checked first, and if any is
 * missing the user goes home with no modal queued. Otherwise a ClaimModalBottomSheet message goes
 * to ModalRepository, carrying a copy of the deeplink retargeted to its secondary destination. The
 * handler then returns the home intent for external links or the credits screen for internal ones.
 */
package com.nortavo.neighborfavor.navigation.controllers

import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation
import com.nortavo.neighborfavor.features.credits.ui.api.PromoCodeSource
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkResponse
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class PromoDeeplinkHandler(
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val modalRepository: ModalRepository,
    private val homeNavigation: HomeNavigation,
) {
    operator fun invoke(deeplink: DeeplinkResponse, isExternal: Boolean): DeferredIntent {
        val promoCode = deeplink.promoCode
        val headline = deeplink.headline
        val body = deeplink.body
        val title = deeplink.title

        val customerId = favorAuthKeyProvider.customerIdOrNullSynchronous

        val promoCodeMissing = promoCode.isNullOrEmpty()
        val headlineOrBodyMissing = headline.isNullOrEmpty() || body.isNullOrEmpty()
        val customerIdMissing = customerId.isNullOrEmpty()

        // This early return skips the modal entirely, so a partial promo link never reaches
        // ModalRepository.
        if (promoCodeMissing || headlineOrBodyMissing || customerIdMissing) {
            return homeNavigation.getHomeDeferredIntent().build()
        }

        val secondaryDeepLink = deeplink.secondaryDestination
        // The modal continues to the secondary destination once the promo is claimed
        val nextDeeplink = if (secondaryDeepLink == null) null else deeplink.copy(
            destination = secondaryDeepLink,
        )

        // The nullable-String equals gives false for a null secondary destination, so only an
        // exact match counts as loyalty.
        val isLoyaltyPromo = deeplink.secondaryDestination.equals("view-loyalty-landing")

        // Loyalty promos are always tagged INTERNAL. For example, isExternal true with
        // "view-loyalty-landing" gives INTERNAL, while isExternal true with any other destination
        // gives EXTERNAL.
        val claimPromoModalData = ClaimPromoModalData(
            promoCode = promoCode,
            title = title,
            headline = headline,
            body = body,
            source = if (isExternal && !isLoyaltyPromo) PromoCodeSource.EXTERNAL else PromoCodeSource.INTERNAL,
            destination = nextDeeplink,
        )
        // The modal is queued before the intent is built, so it is waiting whichever screen the
        // returned intent opens.
        modalRepository.onInAppMessageReceived(InAppMessage.ClaimModalBottomSheet(claimPromoModalData))

        return if (isExternal) {
            homeNavigation.getHomeDeferredIntent().build()
        } else {
            DeferredIntent.Builder(CreditsNavigation::class.java).build()
        }
    }
}
