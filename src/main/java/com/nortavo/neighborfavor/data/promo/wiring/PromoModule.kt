/*
 * Binds PromoPickerConfigUseCase to PromoPickerConfigUseCaseImpl by returning the given instance
 * as the interface type.
 */
package com.nortavo.neighborfavor.data.promo.wiring

import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfigUseCase
import com.nortavo.neighborfavor.data.promo.impl.PromoPickerConfigUseCaseImpl

class PromoModule {

    fun providePromoPickerConfigUseCase(
        impl: PromoPickerConfigUseCaseImpl,
    ): PromoPickerConfigUseCase = impl
}
