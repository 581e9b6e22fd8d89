/*
 * Suspending contract for the loyalty subscription: reading its state and premium status, listing
 * cancel reasons and cancelling with one, subscribing with trial settings, and dropping cached
 * data from a coroutine or, through invalidateCacheAsync, from non-suspending code.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

import com.nortavo.neighborfavor.features.loyalty.data.api.models.CancelReasonDto
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCancelReasons
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionState

interface LoyaltyRepository {

    suspend fun getState(): SubscriptionState
    suspend fun cancelSubscriptionReasons(): LoyaltyCancelReasons
    suspend fun cancelFavorGoldSubscription(reason: CancelReasonDto?)

    suspend fun subscribeToFavorGold(isTrial: Boolean, trialLength: Int, offerId: String?)

    suspend fun isUserPremium(): Boolean

    fun invalidateCacheAsync()
    suspend fun invalidateCache()
}
