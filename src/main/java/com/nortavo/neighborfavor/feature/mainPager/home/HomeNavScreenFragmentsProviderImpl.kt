/*
 * Builds the fragment for a HomeNavTab and passes the caller's bundle on to the HEB or discover
 * fragment.
 */
package com.nortavo.neighborfavor.feature.mainPager.home

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverFragment
import com.nortavo.neighborfavor.features.heb.ui.api.HebNavigation
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider.HomeNavTab

class HomeNavScreenFragmentsProviderImpl(
    private val hebNavigation: HebNavigation,
) : HomeNavScreenFragmentsProvider {
    override fun getFragment(tab: HomeNavTab, bundle: Bundle?): Fragment {
        // The when has no else branch, so a new HomeNavTab value will not compile until it is
        // handled here. A null bundle becomes an empty Bundle, so each callee always gets a
        // non-null one.
        return when (tab) {
            HomeNavTab.HEB -> hebNavigation.getHebFragment(bundle ?: Bundle())
            HomeNavTab.FAVOR -> DiscoverFragment.create(bundle ?: Bundle())
        }
    }
}
