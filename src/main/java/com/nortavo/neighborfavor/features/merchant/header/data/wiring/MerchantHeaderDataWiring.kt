/*
 * Binds MerchantHeaderUseCaseImpl as the MerchantHeaderUseCase by returning the given instance
 * unchanged, so callers share its header state.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.wiring

import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase
import com.nortavo.neighborfavor.features.merchant.header.data.impl.MerchantHeaderUseCaseImpl

/**
 * Wiring for the merchant header data layer.
 */
class MerchantHeaderDataWiring {
    fun providesMerchantHeaderUseCase(impl: MerchantHeaderUseCaseImpl): MerchantHeaderUseCase = impl
}
