/*
 * Implements CweExternalNavigationHandler by turning each request into an intent or deferred
 * intent for an app screen. Most methods call the target activity's factory directly with fixed
 * flags. The collections intent is resolved by routing a built deeplink string through
 * FavorRouter, and the loyalty landing is delegated to LoyaltyNavigation. Only
 * getCollectionsIntent suspends and can return null. No state is kept beyond the two injected
 * collaborators.
 */
package com.nortavo.neighborfavor.navigation

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.data.chat.api.models.ChatChannelIntentData
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummaryContext
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryActivity
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity

import java.util.concurrent.CancellationException

class CweExternalNavigationHandlerImpl(
    private val favorRouter: FavorRouter,
    private val loyaltyNavigation: LoyaltyNavigation,
) : CweExternalNavigationHandler {
    override suspend fun getCollectionsIntent(
        context: Context,
        collectionId: Int,
    ): Intent? {
        return try {
            favorRouter
                .route(buildCollectionDeeplink(collectionId))
                .buildIntent(context)
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine ends instead of getting null;
            // kotlinx's CancellationException is an alias of this java.util.concurrent class on
            // the JVM.
            if (e is CancellationException) {
                throw e
            }
            // Any other failure, including Errors since Throwable is caught, gives null.
            null
        }
    }

    override fun getOrderSummaryIntent(
        context: Context,
        favorId: String,
        merchantId: String?,
    ): Intent {
        // Opens the summary in ORDER_SUMMARY context, marked as reached from order tracking;
        // merchantId may be null.
        return OrderSummaryActivity.create(
            context,
            favorId,
            merchantId,
            OrderSummaryContext.ORDER_SUMMARY,
            fromOrderTracking = true,
        )
    }

    override fun getPaymentMethodIntent(context: Context) = PaymentMethodsActivity.create(context)

    override fun getPhysicalReceiptIntent(
        context: Context,
        display: CheckoutContentDisplay,
    ) = PhysicalReceiptActivity.create(context, display)

    override fun getOrderDetailsWithReOrderDeferredIntent(
        favorId: String,
        title: String,
    ): DeferredIntent {
        // Both trailing positional flags are fixed to false for every caller.
        return OrderDetailsActivity.createDeferredIntentWithReorder(favorId, title, false, false)
    }

    override fun getRateFavorIntent(
        context: Context,
        favorId: String,
        favorTitle: String,
        fromOrderTracking: Boolean,
        isPunchRewardEligible: Boolean,
    ) = RateFavorActivity.create(
        context,
        favorId,
        favorTitle,
        fromOrderTracking = fromOrderTracking,
        isPunchRewardEligible,
    )

    override fun getInAppChatIntent(
        context: Context,
        userId: String,
        favorId: String,
        sessionToken: String,
        channelUrl: String,
        headerTitle: String,
        headerPhoneNumber: String,
        supportChat: Boolean,
    ): Intent {
        // Packs the chat session fields into ChatChannelIntentData, with supportChat mapped to
        // isSupportChat.
        return ChatChannelActivity.newIntent(
            context,
            ChatChannelIntentData(
                userId = userId,
                favorId = favorId,
                sessionToken = sessionToken,
                channelUrl = channelUrl,
                headerTitle = headerTitle,
                headerPhoneNumber = headerPhoneNumber,
                isSupportChat = supportChat,
            ),
        )
    }

    /**
     * Splash is reached by launching NavigationActivity.
     */
    override fun getSplashIntent(context: Context) = NavigationActivity.newInstance(context)

    /**
     * Every loyalty landing opened from here passes fromActivityResult = false.
     */
    override fun getLoyaltyLandingIntent(context: Context): Intent = loyaltyNavigation.getLoyaltyLandingIntent(context, fromActivityResult = false)

    private fun buildCollectionDeeplink(collectionId: Int): String {
        // The slash after the id keeps the tracking value as a separate path segment.
        return "favor://collection/$collectionId/" + TrackingEntry.CWE_MMO.value
    }
}
