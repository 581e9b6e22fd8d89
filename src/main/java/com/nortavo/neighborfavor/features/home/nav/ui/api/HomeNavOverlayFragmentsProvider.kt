/*
 * Supplies fragment class and argument bundle pairs for the search and orders overlays.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.api

import android.os.Bundle
import androidx.fragment.app.Fragment

interface HomeNavOverlayFragmentsProvider {
    fun getSearchFragment(): Pair<Class<out Fragment>, Bundle>

    fun getOrdersFragment(): Pair<Class<out Fragment>, Bundle>
}
