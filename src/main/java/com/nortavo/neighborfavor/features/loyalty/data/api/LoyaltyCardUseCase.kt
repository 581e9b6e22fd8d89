/*
 * Suspending lookup of LoyaltyCardInfo; callers must handle a null result.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCardInfo

interface LoyaltyCardUseCase {
    suspend fun getCardInfo(): LoyaltyCardInfo?
}
