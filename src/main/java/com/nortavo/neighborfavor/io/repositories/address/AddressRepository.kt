/*
 * Exposes the FavorApi address endpoints as Rx Observables and turns each raw response into the
 * app's address models through the injected mapper. Search results are passed through without the
 * mapper, while list, single-address, current-location, create and update responses are all mapped
 * to qualified addresses. The place lookup maps to a qualified address first and then converts it
 * to an unqualified one. Delete returns the API observable unchanged. The class holds only its two
 * collaborators, so the calls are independent and need no set order.
 */
package com.nortavo.neighborfavor.io.repositories.address

import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.toUnqualifiedAddress
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.ui.address.domain.AddressRequest

import rx.Observable

class AddressRepository(
    private val favorApi: FavorApi,
    private val addressResponseMapper: AddressResponseMapper,
) {

    // A coordinate of -1.0 means no location is known, so the search runs without one.
    fun searchAddresses(query: String?, lat: Double = -1.0, lng: Double = -1.0): Observable<List<AddressSuggestion>> {
        // Either coordinate alone being -1.0 selects the location-less search, so lat 47.6 with
        // lng -1.0 searches without a location. The comparison is exact, so -0.9999 counts as a
        // real coordinate.
        return if (lat == -1.0 || lng == -1.0) {
            favorApi.searchAddressNoLocation(query).map { it.results }
        } else {
            favorApi.searchAddress(query, lat, lng).map { it.results }
        }
    }

    fun fetchList(): Observable<List<QualifiedAddress>> {
        // Each entry in the response's addresses list is mapped in order, and an empty list gives
        // an empty result.
        return favorApi.getAddresses().map { response -> response.addresses.map { addressResponseMapper(it) } }
    }

    fun getAddress(addressId: String?): Observable<QualifiedAddress> {
        return favorApi.getAddress(addressId).map { addressResponseMapper(it) }
    }

    fun getCurrentAddress(latitude: Double, longitude: Double, locationAccuracy: Float?): Observable<QualifiedAddress> {
        return favorApi.getCurrentAddress(latitude, longitude, locationAccuracy).map { addressResponseMapper(it) }
    }

    fun getAddressPlaceId(placeId: String?, description: String?): Observable<UnqualifiedAddress> {
        // The response goes through the same mapper as the other lookups before it is narrowed to
        // the unqualified form.
        return favorApi.getAddressPlaceId(placeId, description).map { addressResponseMapper(it) }
            .map { it.toUnqualifiedAddress() }
    }

    fun createAddress(address: AddressRequest): Observable<QualifiedAddress> {
        // Arguments are positional, so their order must match the FavorApi signature. A null
        // deliveryPin sends null for both latitude and longitude.
        return favorApi.createAddressPlaces(
            address.placeId,
            address.notes,
            address.nickname,
            address.locationName,
            address.unit,
            address.addressType,
            address.floor,
            address.isAccessible,
            address.building,
            address.street,
            address.deliveryPin?.lat,
            address.deliveryPin?.lng,
        ).map { addressResponseMapper(it) }
    }

    /**
     * This call is led by addressId and passes no street, so its argument order is not the same as
     * createAddress.
     */
    fun updateAddress(addressRequest: AddressRequest): Observable<QualifiedAddress> =
        favorApi.updateAddress(
            addressRequest.addressId,
            addressRequest.placeId,
            addressRequest.notes,
            addressRequest.nickname,
            addressRequest.locationName,
            addressRequest.unit,
            addressRequest.addressType,
            addressRequest.floor,
            addressRequest.isAccessible,
            addressRequest.building,
            addressRequest.deliveryPin?.lat,
            addressRequest.deliveryPin?.lng,
        ).map { addressResponseMapper(it) }

    /**
     * No mapping is applied here, so subscribers receive whatever the API emits.
     */
    fun deleteAddress(addressId: String): Observable<Void> =
        favorApi.deleteAddress(addressId)

    companion object
}
