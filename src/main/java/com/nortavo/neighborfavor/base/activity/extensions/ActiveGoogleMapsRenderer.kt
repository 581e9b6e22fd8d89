package com.nortavo.neighborfavor.base.activity.extensions

import com.google.android.gms.maps.MapsInitializer

/**
 * Since the renderer is provided asynchronously, we need to hold onto it once
 * the maps SDK reports which one is in use.
 */
object ActiveGoogleMapsRenderer {
    /**
     * Stays null until the maps SDK callback reports a renderer, so readers must handle null.
     */
    var rendered: MapsInitializer.Renderer? = null
}
