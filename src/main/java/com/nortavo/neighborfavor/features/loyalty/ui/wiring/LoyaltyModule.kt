/*
 * Binds the LoyaltyNavigation interface to LoyaltyNavigationImpl for Dagger, so anything injecting
 * the interface receives the implementation instance Dagger builds.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.wiring

import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class LoyaltyModule {

    @Provides
    fun provideLoyaltyNavigation(loyaltyNavigationImpl: LoyaltyNavigationImpl): LoyaltyNavigation = loyaltyNavigationImpl
}
