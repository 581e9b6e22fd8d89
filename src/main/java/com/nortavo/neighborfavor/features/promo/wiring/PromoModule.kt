/*
 * Binds each promo API interface to its implementation class. Every method returns its argument
 * unchanged, typed as the interface, so callers depend only on the API package and the
 * implementation stays swappable here.
 */
package com.nortavo.neighborfavor.features.promo.wiring

import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation
import com.nortavo.neighborfavor.features.promo.api.ResolvePromoSelectionUseCase
import com.nortavo.neighborfavor.features.promo.api.ShowPromoPickerCellUseCase
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterNavigationImpl
import com.nortavo.neighborfavor.features.promo.impl.ResolvePromoSelectionUseCaseImpl
import com.nortavo.neighborfavor.features.promo.impl.ShowPromoPickerCellUseCaseImpl

class PromoModule {

    /**
     * Changing which type is injected for PromoCenterNavigation means changing only this
     * parameter's type.
     */
    fun providesPromoNavigation(promoCenterNavigationImpl: PromoCenterNavigationImpl): PromoCenterNavigation = promoCenterNavigationImpl

    fun resolvePromoSelectionUseCase(impl: ResolvePromoSelectionUseCaseImpl): ResolvePromoSelectionUseCase = impl

    fun showPromoPickerCellUseCase(impl: ShowPromoPickerCellUseCaseImpl): ShowPromoPickerCellUseCase = impl
}
