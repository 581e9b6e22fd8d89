/*
 * Exposes the checkout use-case implementations under their interface types; each function returns
 * the injected implementation unchanged and only widens its declared type.
 */
package com.nortavo.neighborfavor.features.checkout.data.wiring

import com.nortavo.neighborfavor.features.checkout.data.api.GetCheckoutEtaUseCase
import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase
import com.nortavo.neighborfavor.features.checkout.data.impl.GetCheckoutEtaUseCaseImpl
import com.nortavo.neighborfavor.features.checkout.data.impl.UpdateTipUseCaseImpl

class CheckoutDataModule {
    fun getCheckoutEtaUseCase(impl: GetCheckoutEtaUseCaseImpl): GetCheckoutEtaUseCase = impl

    fun updateTipUseCase(impl: UpdateTipUseCaseImpl): UpdateTipUseCase = impl
}
