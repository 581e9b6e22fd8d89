/*
 * Host-screen contract for switching tabs by position and setting the status bar color.
 */
package com.nortavo.neighborfavor.features.home.ui.api

interface HomeActivity {
    fun onTabSelected(selectedTabPosition: Int)
    fun setStatusBarColor(color: Int)
}
