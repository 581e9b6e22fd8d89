/*
 * Contract for tab fragments that react when their already-selected tab is tapped again.
 */
package com.nortavo.neighborfavor.features.home.ui.api

interface HomeFragment {
    fun onTabReselected()
}
