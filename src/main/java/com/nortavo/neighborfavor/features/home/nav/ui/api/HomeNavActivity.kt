/*
 * Lets each home tab report whether its top app bar background is transparent.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.api

interface HomeNavActivity {
    fun onHebTopAppBarBackgroundChange(isTransparentBackground: Boolean)

    fun onFavorTopAppBarBackgroundChange(isTransparentBackground: Boolean)
}
