/*
 * Declares the intents the favor tracking screens need to leave their feature: loyalty, payment
 * methods, collections, order summary and details, splash, rating, receipts and in-app chat.
 * Implementations supply the routing, and callers only receive an Intent, a nullable Intent or a
 * DeferredIntent to start.
 */
package com.nortavo.neighborfavor.features.cwe.ui.api

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface CweExternalNavigationHandler {
    fun getLoyaltyLandingIntent(context: Context): Intent
    fun getPaymentMethodIntent(context: Context): Intent
    /**
     * Suspends, so callers must call it from a coroutine. Null when the collection cannot be routed.
     */
    suspend fun getCollectionsIntent(context: Context, collectionId: Int): Intent?

    fun getOrderSummaryIntent(
        context: Context,
        favorId: String,
        merchantId: String?
    ): Intent

    /**
     * Unlike the other methods, this one takes no Context and returns a DeferredIntent rather than
     * an Intent.
     */
    fun getOrderDetailsWithReOrderDeferredIntent(favorId: String, title: String): DeferredIntent

    fun getSplashIntent(context: Context): Intent
    fun getRateFavorIntent(
        context: Context,
        favorId: String,
        favorTitle: String,
        fromOrderTracking: Boolean,
        isPunchRewardEligible: Boolean
    ): Intent
    fun getPhysicalReceiptIntent(context: Context, display: CheckoutContentDisplay): Intent
	fun getInAppChatIntent( context: Context, userId: String, favorId: String, sessionToken: String, channelUrl: String, headerTitle: String, headerPhoneNumber: String, supportChat: Boolean ): Intent
}
