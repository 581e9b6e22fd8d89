/*
 * Loads a merchant by id and wraps success or failure in a Result. forceRefresh defaults to false.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto

interface GetMerchantUseCase {
    suspend operator fun invoke(
        id: String,
        forceRefresh: Boolean = false,
    ): Result<MerchantDto>
}
