/*
 * Initializes the Maps SDK, requesting the latest renderer. The asynchronous callback logs which
 * renderer the SDK actually chose and stores it in ActiveGoogleMapsRenderer.
 */
package com.nortavo.neighborfavor.base.activity.extensions

import android.content.Context

import com.brivodor.delivery.shared.tools.log.Madera
import com.google.android.gms.maps.MapsInitializer

fun Context.initializeGoogleMaps() {
    MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST) { renderer ->
        when (renderer!!) {
            MapsInitializer.Renderer.LATEST -> {
                Madera.i("GoogleMapsStyle", "The latest version of the GoogleMap renderer is used.")
            }
            MapsInitializer.Renderer.LEGACY -> {
                Madera.i("GoogleMapsStyle", "The legacy version of the GoogleMap renderer is used.")
            }
        }

        // This runs only once the callback fires, so any read before then sees null.
        ActiveGoogleMapsRenderer.rendered = renderer
    }
}
