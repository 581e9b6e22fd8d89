/*
 * Draws a non-interactive map header for a RecyclerView list of warnings: a delivery-zone polygon,
 * optional delivery and pickup pins, and a camera framed around them, with the warning's title and
 * description beneath. The holder drives its MapView lifecycle itself: it starts the map on
 * construction, pauses and resumes it through onPause and onResume, and stops and destroys it in
 * tearDown. onBind requests the map asynchronously and fills in the text at once, so the text can
 * appear before the overlay is drawn.
 */
package com.nortavo.neighborfavor.ui.order.warning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.databinding.ScreenWarningMapVhBinding
import com.nortavo.neighborfavor.extensions.getDeliveryLocation
import com.nortavo.neighborfavor.extensions.getDeliveryZonePoints
import com.nortavo.neighborfavor.extensions.getPickupLocation

class WarningMapHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Inflates without attaching (attachToRoot false) because RecyclerView attaches the
         * returned holder's view itself.
         */
        fun searchResultViewHolder(parent: ViewGroup): WarningMapHeaderViewHolder = WarningMapHeaderViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.screen_warning_map_vh,
                    parent,
                    false
                )
        )
    }

    private val binding = ScreenWarningMapVhBinding.bind(itemView)

    /**
     * A view holder has no lifecycle of its own, so the MapView is taken through create, start and
     * resume here, with no saved state. Clicks and focus are turned off so the map does not take
     * touches from the list.
     */
    init {
        binding.screenWarningMap.onCreate(null)
        binding.screenWarningMap.onStart()
        binding.screenWarningMap.onResume()
        binding.screenWarningMap.isClickable = false
        binding.screenWarningMap.isFocusable = false
    }

    fun onResume() {
        binding.screenWarningMap.onResume()
    }

    fun onPause() {
        binding.screenWarningMap.onPause()
    }

    /**
     * The title and description are set to null when the warning has no announcement.
     */
    fun onBind(warning: Warning) =
        with(binding) {
            screenWarningMap.getMapAsync { map -> present(map, warning) }
            screenWarningTitle.text = warning.announcement?.title
            screenWarningDetail.text = warning.announcement?.description
        }

    /**
     * Clearing first matters because a recycled holder's map still carries the overlay and markers
     * from an earlier warning.
     */
    private fun present(googleMap: GoogleMap, warning: Warning) {
        googleMap.clear()
        googleMap.uiSettings.setAllGesturesEnabled(false)
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setOnMapClickListener(null)


        val context = itemView.context

        val boundsBuilder = LatLngBounds.builder()

        val polygonPoints = warning.getDeliveryZonePoints()
        // An empty zone returns before any marker is added or the camera moves. The map is left
        // cleared, and Madera.e is called with this class name as its tag.
        if (polygonPoints.isEmpty()) {
            Madera.e(
                "WarningMapHeaderViewHolder",
                "Cannot render empty delivery zone overlay"
            )
            return
        }

        googleMap.addPolygon(
            PolygonOptions()
                .strokeWidth(context.resources.getDimension(R.dimen.map_stroke_width))
                .strokeColor(ContextCompat.getColor(context, R.color.blue_primary))
                .fillColor(ContextCompat.getColor(context, R.color.blue_tint_25))
                .addAll(polygonPoints)
        )

        // Each pin is only added, and only counted in the camera bounds, when its location is
        // non-null.
        warning.getDeliveryLocation()?.let { deliveryLocation ->
            val markerOptions = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_pin_active))
                .position(deliveryLocation)

            googleMap.addMarker(markerOptions)
            boundsBuilder.include(deliveryLocation)
        }

        warning.getPickupLocation()?.let { storeLocation ->
            val markerOptions = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.store_pin))
                .position(storeLocation)

            googleMap.addMarker(markerOptions)
            boundsBuilder.include(storeLocation)

        }

        // The polygon is known to be non-empty here, so the builder always has at least one point
        // when build() is called.
        polygonPoints.forEach { boundsBuilder.include(it) }
        val bounds = boundsBuilder.build()
        // A padding of 0 lets the zone and pins touch the map's edges.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                0
            )
        )
    }

    /**
     * Calls pause, stop and destroy, the reverse of init's order. After this, the MapView is not
     * restarted here.
     */
    fun tearDown() {
        with(binding.screenWarningMap) {
            onPause()
            onStop()
            onDestroy()
        }
    }

}
