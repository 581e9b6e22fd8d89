/*
 * Creates the fragment for a home tab from an optional bundle; each tab enum value carries a fixed
 * integer fragment id.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.api

import android.os.Bundle
import androidx.fragment.app.Fragment

interface HomeNavScreenFragmentsProvider {
    fun getFragment(tab: HomeNavTab, bundle: Bundle?): Fragment

    enum class HomeNavTab(val fragmentId: Int) {
        FAVOR(fragmentId = 0),
        HEB(fragmentId = 1)
    }
}
