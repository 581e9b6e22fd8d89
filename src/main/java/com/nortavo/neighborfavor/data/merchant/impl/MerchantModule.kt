/*
 * Binds GetMerchantUseCaseImpl as the implementation handed out for GetMerchantUseCase.
 */
package com.nortavo.neighborfavor.data.merchant.impl

import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase

internal class MerchantModule {

    fun getMerchantUseCase(impl: GetMerchantUseCaseImpl): GetMerchantUseCase = impl
}
