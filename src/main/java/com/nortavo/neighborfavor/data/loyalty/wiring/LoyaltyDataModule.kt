/*
 * Binds SavingsBannerDisplayUseCase to SavingsBannerDisplayUseCaseImpl, so anything that asks for
 * the interface receives the implementation built by the graph.
 */
package com.nortavo.neighborfavor.data.loyalty.wiring

import com.nortavo.neighborfavor.data.loyalty.api.SavingsBannerDisplayUseCase
import com.nortavo.neighborfavor.data.loyalty.impl.SavingsBannerDisplayUseCaseImpl
import dagger.Provides

object LoyaltyDataModule {
  @Provides
  fun providesSavingsBannerDisplayUseCase(
    savingsBannerDisplayUseCaseImpl: SavingsBannerDisplayUseCaseImpl
  ): SavingsBannerDisplayUseCase = savingsBannerDisplayUseCaseImpl
}
