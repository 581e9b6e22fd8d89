/*
 * Binds the discover segment manager and merchant content use case implementations to their
 * interfaces. Callers depend on the interfaces while the graph builds the Impl classes.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManager
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManagerImpl
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.MerchantContentUseCaseImpl
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase

class DiscoverModule {
    /**
     * Returns the instance it receives unchanged, so its lifetime depends on how the graph creates
     * the Impl.
     */
    fun provideDiscoverSegmentManager(discoverSegmentMangerImpl: DiscoverSegmentManagerImpl): DiscoverSegmentManager {
        return discoverSegmentMangerImpl
    }

    fun providesMerchantContentUseCase(merchantContentUseCaseImpl: MerchantContentUseCaseImpl): MerchantContentUseCase {
        return merchantContentUseCaseImpl
    }
}
