/*
 * Suspending lookup of LoyaltySubscriptionInfo; callers must handle a null result.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltySubscriptionInfo

interface LoyaltySubscriptionUseCase {
    suspend fun getSubscription(): LoyaltySubscriptionInfo?
}
