/*
 * Dagger module that hands out HomeNavigationImpl wherever HomeNavigation is injected.
 */
package com.nortavo.neighborfavor.features.home.ui.wiring

import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationImpl
import dagger.Module
import dagger.Provides

@Module
internal object HomeModule {
  /**
   * HomeNavigationImpl arrives as a parameter, so Dagger must be able to build it from its own
   * bindings.
   */
  @Provides
  fun providesHomeNavigation(
    homeNavigationImpl: HomeNavigationImpl,
  ): HomeNavigation = homeNavigationImpl
}
