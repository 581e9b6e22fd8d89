/*
 * Turns a selected tab index into a fragment: 0 gives discover, 1 gives the fragment HebNavigation
 * returns, 2 gives search and 3 gives orders. Any other index throws, so these numbers must match
 * the caller's tab positions.
 */
package com.nortavo.neighborfavor.feature.mainPager.home

import androidx.fragment.app.Fragment

import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverFragment
import com.nortavo.neighborfavor.features.heb.ui.api.HebNavigation
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragmentsProvider
import com.nortavo.neighborfavor.ui.main.catalog.favors.OrdersFragment
import com.nortavo.neighborfavor.ui.order.search.SearchFragment

public class HomeFragmentsProviderImpl(
    private val hebNavigation: HebNavigation,
) : HomeFragmentsProvider {
    /**
     * Tabs 0, 2 and 3 get a newly created fragment on every call. Tab 1 returns whatever
     * hebNavigation provides.
     */
    override fun getFragment(selectedTabPosition: Int): Fragment {
        return when (selectedTabPosition) {
            0 -> {
                DiscoverFragment.create()
            }
            1 -> {
                hebNavigation.getHebFragment()
            }
            2 -> {
                SearchFragment.create()
            }
            3 -> {
                OrdersFragment.create()
            }
            else -> {
                // For example, position 4 or -1 ends here and throws IllegalStateException with
                // that position in the message.
                error("Unknown tab position: $selectedTabPosition")
            }
        }
    }

    companion object
}
