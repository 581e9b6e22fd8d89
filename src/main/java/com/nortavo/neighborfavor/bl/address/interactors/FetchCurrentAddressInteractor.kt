/*
 * Turns the device's updated location into the user's current address. The location from
 * LocationManager becomes an Observable. Each emitted location is passed to AddressRepository with
 * its latitude, longitude and an accuracy that LocationPermissionHelper works out from that same
 * location.
 */
package com.nortavo.neighborfavor.bl.address.interactors

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.io.location.LocationManager
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository
import com.nortavo.neighborfavor.utils.LocationPermissionHelper

import rx.Observable

/**
 * An interactor used to fetch the current address given the latest location.
 *
 * Returns an [Observable] [QualifiedAddress] representing the user's current address.
 */
class FetchCurrentAddressInteractor(
    private val addressRepository: AddressRepository,
    private val locationManager: LocationManager,
    private val locationPermissionHelper: LocationPermissionHelper,
) {
    /**
     * concatMap subscribes to each address lookup only after the previous one completes, so
     * addresses come out in location order.
     */
    fun getCurrentAddress(): Observable<QualifiedAddress> =
        locationManager.getUpdatedLocation()
            .toObservable()
            .concatMap {
                addressRepository.getCurrentAddress(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    locationAccuracy = locationPermissionHelper.getLocationAccuracy(it),
                )
            }
}
