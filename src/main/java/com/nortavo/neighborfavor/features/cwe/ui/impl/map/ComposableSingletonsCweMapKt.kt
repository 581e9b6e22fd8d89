package com.nortavo.neighborfavor.features.cwe.ui.impl.map

import androidx.compose.runtime.Composable

import com.google.android.gms.maps.model.LatLng

import kotlinx.collections.immutable.ImmutableList

/**
 * A single lambda instance is held in a field, so every caller shares it; the marker is emitted
 * before the route.
 */
internal object ComposableSingletonsCweMapKt {
  // Draws the runner at its animated position together with the route polyline.
  @JvmField
  val lambda1789602800: @Composable (LatLng, Float, ImmutableList<LatLng>) -> Unit =
      { animatedPosition: LatLng, currentZoomLevel: Float, routePolyLine: ImmutableList<LatLng> ->
        RunnerMarker(animatedPosition, currentZoomLevel)
        SetRoute(routePolyLine)
      }
}
