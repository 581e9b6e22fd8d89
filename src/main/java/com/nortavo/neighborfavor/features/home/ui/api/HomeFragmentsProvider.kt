/*
 * Supplies the Fragment to display for a given tab position.
 */
package com.nortavo.neighborfavor.features.home.ui.api

import androidx.fragment.app.Fragment

interface HomeFragmentsProvider {
    fun getFragment(selectedTabPosition: Int): Fragment
}
