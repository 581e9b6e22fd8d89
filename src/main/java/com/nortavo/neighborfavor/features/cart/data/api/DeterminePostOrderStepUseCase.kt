/*
 * Suspending contract that chooses a PostOrderResult from an optional blocking warning, the
 * merchant and an optional scheduled time.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

interface DeterminePostOrderStepUseCase {
    suspend operator fun invoke(
        blockingWarning: Warning?,
        merchantId: MerchantId,
        scheduledTime: ScheduledTime?,
    ): PostOrderResult
}
