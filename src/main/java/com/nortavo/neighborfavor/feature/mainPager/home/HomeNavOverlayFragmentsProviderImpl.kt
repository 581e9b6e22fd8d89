/*
 * Supplies the search and orders overlay fragments as a class and an argument Bundle, so the
 * caller creates the instance itself. Each call returns a new, empty Bundle.
 */
package com.nortavo.neighborfavor.feature.mainPager.home

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavOverlayFragmentsProvider
import com.nortavo.neighborfavor.ui.main.catalog.favors.OrdersFragment
import com.nortavo.neighborfavor.ui.order.search.SearchFragment

class HomeNavOverlayFragmentsProviderImpl: HomeNavOverlayFragmentsProvider {

    override fun getSearchFragment(): Pair<Class<out Fragment>, Bundle> {
        return SearchFragment::class.java to Bundle()
    }

    override fun getOrdersFragment(): Pair<Class<out Fragment>, Bundle> {
        return OrdersFragment::class.java to Bundle()

    }
}
