/*
 * Binds each interface of the home navigation feature to its implementation by returning the
 * received instance unchanged. Code that asks for the interface then gets whichever implementation
 * instance is passed in here.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.wiring

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavFragmentPaddingsImpl
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationImpl
import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManager
import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManagerImpl

object HomeNavModule {
    fun providesHomeNavigation(homeNavigationImpl: HomeNavigationImpl): HomeNavigation = homeNavigationImpl

    /**
     * Fixes the JVM method name, because an internal member otherwise gets a module-mangled name
     * on the JVM.
     */
    @JvmName("providesHomeNavSegmentManager")
    internal fun providesHomeNavSegmentManager(homeNavSegmentManagerImpl: HomeNavSegmentManagerImpl): HomeNavSegmentManager = homeNavSegmentManagerImpl

    fun providesHomeNavFragmentPaddings(homeNavFragmentPaddings: HomeNavFragmentPaddingsImpl): HomeNavFragmentPaddings = homeNavFragmentPaddings

}
