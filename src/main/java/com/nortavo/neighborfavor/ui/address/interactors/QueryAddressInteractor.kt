/*
 * Fetches address suggestions for a text query, but only when the current auth key is logged in.
 * Results are biased by the device's updated location, with a plain query search as the fallback
 * when that path fails.
 */
package com.nortavo.neighborfavor.ui.address.interactors

import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.io.location.LocationManager
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository
import rx.Observable

/**
 * Interactor to query addresses
 */
open class QueryAddressInteractor(
  private val addressRepository: AddressRepository,
  private val favorAuthKeyProvider: FavorAuthKeyProvider,
  private val locationManager: LocationManager
) {
  /**
   * Queries the network for auto suggestions, falling back to a search without location
   * if the location lookup fails
   */
  open fun suggestionsForQuery(query: String?): Observable<List<AddressSuggestion>> {
    // concatMap runs one lookup per key the provider emits, in order. A logged-out key fails the
    // stream with UnauthorizedException.
    return favorAuthKeyProvider.key.concatMap { authKey ->
      if (!authKey.isLoggedIn) {
        Observable.error(UnauthorizedException())
      } else {
        locationManager.updatedLocation
          .toObservable()
          .concatMap { location ->
            addressRepository
              .searchAddresses(query, location.latitude, location.longitude)
          }
          .onErrorResumeNext {
            // This catches errors from both the location lookup and the located search, so either
            // failure retries with the query alone. Errors from this fallback search still reach
            // the subscriber.
            addressRepository.searchAddresses(query)
          }
      }
    }
  }
}
