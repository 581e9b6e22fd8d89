/*
 * Loads a market's delivery-zone map and hands it to a ZoneMapView. loadMap subscribes at once to
 * the MapView's GoogleMap and to zone data built from the session location: the zone points, the
 * user's position and the market mode. The map and zone data are paired and delivered once on the
 * main thread through presentZoneMap, or through showError on failure. bind must set the view
 * before a load's result arrives, and unbind cancels whatever load is still pending.
 */
package com.nortavo.neighborfavor.ui.main.catalog.zone_map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.nortavo.neighborfavor.data.session.api.models.MarketMode
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.utils.FavorLog
import rx.Observable
import rx.SingleSubscriber
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.functions.Func3
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ZoneMapPresenter(private val favorAuthKeyProvider: FavorAuthKeyProvider, private val activeMarketProvider: ActiveMarketProvider, private val marketZoneMapProvider: MarketZoneMapProvider, private val locationProvider: LocationProvider) {
    /**
     * Holds the running load so unbind can cancel it.
     */
    private val compositeSubscription = CompositeSubscription()
    private val keySynchronous: AuthKey
    /**
     * lateinit, so if a load result arrives before bind has set the view, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ZoneMapView

    /**
     * A getter, so each access calls locationProvider.fetch again instead of reusing one
     * Observable.
     */
    private val sessionLocation: Observable<SessionLocation>
        get() = this.locationProvider.fetch(keySynchronous, false)

    fun bind(view: ZoneMapView) {
        this.view = view
    }

    fun unbind() {
        // clear() cancels a pending load so it never reaches the view, but keeps the composite
        // usable for the loadMap of the next resume.
        this.compositeSubscription.clear()
    }

    /**
     * zip pairs the first GoogleMap with the first ZoneMapData; because the map source emits one
     * item and completes, at most one pair comes out, and toSingle sends an empty result to
     * onError as well as any upstream error.
     */
    fun loadMap(marketId: String, mapView: MapView) {
        // subscribeOn(io) puts the zone-data work on an io thread, while mapReadyObservable's own
        // subscribeOn, closer to its source, keeps getMapAsync on the main thread;
        // observeOn(mainThread) then delivers to the view on the main thread.
        this.compositeSubscription.add(
                Observable.zip(
                            mapReadyObservable(mapView),
                            zoneMapData(marketId),
                            Func2<GoogleMap, ZoneMapData, Pair<GoogleMap, ZoneMapData>> { googleMap, zoneMapData ->
                                Pair(googleMap, zoneMapData)
                            })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .toSingle()
                        .subscribe(object : SingleSubscriber<Pair<GoogleMap, ZoneMapData>>() {
                            // Unpacks the pair and forwards the three zone values together with
                            // the ready map.
                            override fun onSuccess(pair: Pair<GoogleMap, ZoneMapData>) {
                                val googleMap = pair.first
                                val zoneMapData = pair.second
                                view.presentZoneMap(googleMap, zoneMapData.latLngs, zoneMapData.userLocation, zoneMapData.marketMode)
                            }

                            override fun onError(error: Throwable) {
                                // Failures are logged, and the view shows its retry.
                                FavorLog.e(error, "Map not set")
                                view.showError()
                            }
                        }))
    }

    /**
     * The auth key is read once here and reused by every sessionLocation fetch.
     */
    init {
        this.keySynchronous = this.favorAuthKeyProvider.keySynchronous
    }

    // Emits the GoogleMap once the MapView has it ready, then completes
    private fun mapReadyObservable(mapView: MapView): Observable<GoogleMap> {
        // The subscribeOn(mainThread) below makes the getMapAsync call happen on the main thread,
        // as the Maps API requires, whatever scheduler loadMap sets.
        return Observable.create<GoogleMap> { subscriber: Subscriber<in GoogleMap> ->
            mapView.getMapAsync { googleMap: GoogleMap ->
                subscriber.onNext(googleMap)
                subscriber.onCompleted()
            }
        }
                .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * For each session location, zips the zone points, user position and market mode into one
     * ZoneMapData; the single Observable.just caps this at one ZoneMapData per location, and an
     * error in any of the three fails the whole load.
     */
    private fun zoneMapData(marketId: String): Observable<ZoneMapData> {
        return sessionLocation.flatMap { location: SessionLocation ->
            Observable.zip(
                    latLngs(marketId, location),
                    userLocation(location),
                    marketMode(location),
                    Func3<List<LatLng>, LatLng, MarketMode, ZoneMapData> { latLngs, userLocation, marketMode -> ZoneMapData(latLngs, userLocation, marketMode) })
        }
    }

    /**
     * Asks for the market's zone using the location's contentLat and contentLng.
     */
    private fun latLngs(marketId: String, location: SessionLocation): Observable<List<LatLng>> {
        return marketZoneMapProvider.deliveryZoneForMarket(marketId, location.contentLat, location.contentLng)
    }

    /**
     * Wraps the already known contentLatLng so it can join the zip without another request.
     */
    private fun userLocation(location: SessionLocation): Observable<LatLng> {
        return Observable.just(location.contentLatLng)
    }

    /**
     * Keeps only the marketMode of the active-market response for the same coordinates.
     */
    private fun marketMode(location: SessionLocation): Observable<MarketMode> {
        return activeMarketProvider.fetch(location.contentLat, location.contentLng, false)
                .map { activeMarketResponse -> activeMarketResponse.marketMode }
    }

    /**
     * Carries the three zone results through the outer zip as one value.
     */
    private data class ZoneMapData(val latLngs: List<LatLng>, val userLocation: LatLng, val marketMode: MarketMode)
}
