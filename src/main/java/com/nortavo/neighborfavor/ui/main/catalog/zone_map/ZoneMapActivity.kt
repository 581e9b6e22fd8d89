/*
 * Shows a market's delivery zone on a Google map: the zone perimeter as a filled polygon, a pin at
 * the user's location, and a camera fitted to both. The market id and name come from the intent
 * built by newInstance. On every resume the activity binds to the presenter and asks it to load
 * the map, and results arrive through presentZoneMap or showError. Each MapView lifecycle callback
 * is forwarded from the matching activity callback, because a MapView does not draw or release its
 * resources without them.
 */
package com.nortavo.neighborfavor.ui.main.catalog.zone_map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.session.api.models.MarketMode
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.include
import javax.inject.Inject

class ZoneMapActivity : ToolbarActivity(), ZoneMapView {

    companion object {
        private const val MARKET_ID = "marketId"
        private const val MARKET_NAME = "marketName"
        private const val MAP_PADDING = 60

        /**
         * These extra keys must match the ones read back in onCreate.
         */
        fun newInstance(context: Context, marketId: String, marketName: String): Intent {
            return Intent(context, ZoneMapActivity::class.java).apply {
                putExtra(MARKET_ID, marketId)
                putExtra(MARKET_NAME, marketName)
            }
        }
    }

    @BindView(R.id.activity_zone_map_map)
    lateinit var mapView: MapView

    @BindView(R.id.refresh_icon)
    lateinit var helpRefreshIcon: ImageView

    @BindView(R.id.error_group)
    lateinit var errorGroup: Group

    @Inject
    lateinit var presenter: ZoneMapPresenter

    private lateinit var marketId: String
    private lateinit var marketName: String

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(view: View) {
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_zone_map
    }

    override suspend fun getScreenAttributes(): Bundle? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to empty strings, so the title still formats and loadMap
        // receives an empty id.
        marketId = intent.getStringExtra(MARKET_ID) ?: ""
        marketName = intent.getStringExtra(MARKET_NAME) ?: ""
        setToolbarTitle(String.format(getString(R.string.delivery_zone), marketName))

        // MapView needs its own onCreate, with the saved state, before it can render.
        mapView.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Tapping the refresh icon repeats the same loadMap request that onResume makes, for
        // example after showError.
        helpRefreshIcon.setOnClickListener { presenter.loadMap(marketId, mapView) }
        mapView.onStart()
    }

    private fun drawPolygon(geoPoints: List<LatLng>, map: GoogleMap) {
        map.addPolygon(PolygonOptions()
                .strokeWidth(
                        resources.getDimension(R.dimen.map_stroke_width)
                ).strokeColor(
                        ContextCompat.getColor(this, R.color.blue_2)
                ).fillColor(
                        ContextCompat.getColor(this, R.color.blue_2_alpha20)
                ).addAll(geoPoints))
    }

    override fun presentZoneMap(googleMap: GoogleMap, perimeter: List<LatLng>, userLocation: LatLng, marketMode: MarketMode) {
        errorGroup.visibility = View.GONE

        // Clearing first removes the pin and polygon from an earlier load, so repeated loads do
        // not stack shapes.
        googleMap.clear()

        // Returning here leaves an empty map. Building bounds with no included points would throw
        // an IllegalStateException.
        if (perimeter.isEmpty()) {
            FavorLog.e(IllegalArgumentException("Empty zone map geopoint set"))
            return
        }

        // add marker
        googleMap.addMarker(MarkerOptions()
                .position(userLocation)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_pin_active)))

        // add perimeter, fill and stroke
        drawPolygon(perimeter, googleMap)

        // calculate center of bounds, fit to it and zoom to out X level
        val bounds = LatLngBounds.builder().include(perimeter)

        // we always show the off zone even if it doesn't intersect
        // the home location
        if (marketMode != MarketMode.OUT_OF_ZONE) {
            // In out-of-zone mode the camera frames only the perimeter, so a distant home pin can
            // fall outside the view.
            bounds.include(userLocation)
        }

        // MAP_PADDING is in pixels and keeps the polygon edges away from the map borders.
        googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                        bounds.build(), MAP_PADDING
                )
        )

        // disable setting a new location on the map on screen tap
        googleMap.setOnMapClickListener(null)
        // Hides the map toolbar so that tapping the marker does not offer shortcuts to the Google
        // Maps app.
        googleMap.uiSettings.isMapToolbarEnabled = false
    }

    override fun showError() {
        errorGroup.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        mapView.onResume()

        // The presenter is bound before loadMap so results can reach this view, and onPause
        // unbinds it. The presenter therefore stays attached only between resume and pause.
        presenter.bind(this)
        presenter.loadMap(marketId, mapView)
    }

    override fun onPause() {
        super.onPause()

        presenter.unbind()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // MapView stores its own state in the same bundle, which onCreate later passes back to it.
        mapView.onSaveInstanceState(outState)
    }


    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded so the map can release memory it holds.
        mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }
}
