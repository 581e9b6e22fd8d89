/*
 * Exposes the HomeNavPromoNotificationsImpl instance it receives under the
 * HomeNavPromoNotifications interface, with no wrapping or extra setup.
 */
package com.nortavo.neighborfavor.feature.mainPager.home.di

import com.nortavo.neighborfavor.feature.mainPager.home.HomeNavPromoNotificationsImpl
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavPromoNotifications

class HomeNavPromosModule {
    fun provideHomeNavPromoNotifications(
        homeNavPromoNotificationsImpl: HomeNavPromoNotificationsImpl
    ): HomeNavPromoNotifications = homeNavPromoNotificationsImpl
}
