/*
 * Hilt module in the singleton component that binds the checkout UI interfaces to their
 * implementations, so consumers can inject EstimateStateMapper and GetTipSelectorDetailsUseCase.
 * Each provider returns the injected instance unchanged and has no scope annotation.
 */
package com.nortavo.neighborfavor.features.checkout.ui.wiring

import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateStateMapper
import com.nortavo.neighborfavor.features.checkout.ui.api.GetTipSelectorDetailsUseCase
import com.nortavo.neighborfavor.features.checkout.ui.impl.EstimateStateMapperImpl
import com.nortavo.neighborfavor.features.checkout.ui.impl.GetTipSelectorDetailsUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CheckoutModule {

    @Provides
    fun provideEstimateStateMapper(impl: EstimateStateMapperImpl): EstimateStateMapper = impl

    @Provides
    fun provideGetTipSelectorDetailsUseCase(getTipSelectorDetailsUseCaseImpl: GetTipSelectorDetailsUseCaseImpl): GetTipSelectorDetailsUseCase = getTipSelectorDetailsUseCaseImpl
}
