package com.nortavo.neighborfavor.features.menu.ui.impl.sections

/**
 * NavigationCallbacks - Holds the callbacks for search and back navigation
 */
data class NavigationCallbacks(
    val onSearchClicked: () -> Unit,
    val onBackPressed: () -> Unit
)
