/*
 * Adapts the implementation's factory to the HomeAlertManager.Factory interface, so callers get a
 * home alert manager tied to a given viewModelScope.
 */
package com.nortavo.neighborfavor.feature.mainPager.home.di

import com.nortavo.neighborfavor.feature.mainPager.home.HomeAlertManagerImpl
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlertManager

class HomeAlertModule {
    fun provideHomeAlertManagerFactory(
        homeAlertManagerImplFactory: HomeAlertManagerImpl.Factory,
    ): HomeAlertManager.Factory = HomeAlertManager.Factory { viewModelScope ->
        homeAlertManagerImplFactory.create(viewModelScope)
    }
}
