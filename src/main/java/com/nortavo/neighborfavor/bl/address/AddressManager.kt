/*
 * Address operations gated on the session: every public method starts from
 * sessionRepository.getAuthenticatedSessionStateOrError() and chains into AddressRepository with
 * RxJava operators. An update also rewrites the stored session location when the edited address is
 * the one qualified there. Deleting the selected address resets the session location to its
 * content address alone and refetches the active market for it. The mutable sessionLocation field
 * carries the session's location across steps of the delete chain, so overlapping deletes on one
 * instance share it.
 */
package com.nortavo.neighborfavor.bl.address

import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.toUnqualifiedAddress
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.ui.address.domain.AddressRequest

import rx.Observable

class AddressManager(
    private val sessionRepository: SessionRepository,
    private val addressRepository: AddressRepository,
    private val locationProvider: LocationProvider,
    private val activeMarketProvider: ActiveMarketProvider,
) {

    /**
     * deleteAddress writes this before the delete request and reads it after. It stays null until
     * a delete has run.
     */
    private var sessionLocation: SessionLocation? = null

    fun createAddress(address: AddressRequest): Observable<QualifiedAddress> = sessionRepository
        .getAuthenticatedSessionStateOrError()
        .concatMap { addressRepository.createAddress(address) }

    fun updateAddress(addressRequest: AddressRequest): Observable<QualifiedAddress> = sessionRepository
        .getAuthenticatedSessionStateOrError()
        .map { AuthKey(it.token, it.user.userId) }
        .flatMap { authKey ->
            addressRepository.updateAddress(addressRequest)
                .flatMap { address ->
                    locationProvider.fetch(authKey, force = false)
                        .flatMap {
                            // Only when the session location is qualified and its content address
                            // has the edited address's id is the stored location replaced with one
                            // built from the update.
                            when (it.isQualified && it.contentAddress.id == address.id) {
                                true -> Observable.just(address)
                                    .map { addr -> SessionLocation(addr, addr.toUnqualifiedAddress()) }
                                    .concatMap { sessionLocation -> locationProvider.put(sessionLocation) }
                                    .map { sessionLocation -> sessionLocation.deliveryAddress }
                                // Otherwise the updated address passes through unchanged. A
                                // failing location fetch or put also falls back to it through
                                // onErrorReturn.
                                false -> Observable.just(address)
                            }
                        }
                        .onErrorReturn { address }
                }
        }

    fun unqualifiedAddressForPlaceId(
        placeId: String?,
        description: String?
    ) = sessionRepository.getAuthenticatedSessionStateOrError()
        .concatMap { addressRepository.getAddressPlaceId(placeId, description) }


    fun qualifiedAddressForId(addressId: String?) = sessionRepository.getAuthenticatedSessionStateOrError()
        .concatMap { addressRepository.getAddress(addressId) }


    /**
     * Ends with Unit once the address is deleted. A failed session check or delete reaches the
     * caller; a failed market refetch afterwards still ends with Unit.
     */
    fun deleteAddress(addressId: String, selectedAddress: QualifiedAddress?) = sessionRepository
        .getAuthenticatedSessionStateOrError()
        .flatMap { sessionRepository.getSession() }
        .flatMap { session ->
            sessionLocation = session.sessionLocation
            addressRepository.deleteAddress(addressId)
        }
        .flatMap {
            // Ids are compared, and a null selectedAddress never matches, so only deleting the
            // currently selected address clears the location.
            if (selectedAddress?.id == addressId) {
                locationProvider.clear()
                // This keeps the previous content address and drops the delivery address. The !!
                // requires that the session had a location when the delete began.
                locationProvider.put(SessionLocation(null, sessionLocation!!.contentAddress))
            } else {
                Observable.just(null)
            }
        }
        .flatMap { sessionLocation ->
            if (sessionLocation != null) {
                // Refetches the active market from the network for the content address kept in the
                // new session location.
                activeMarketProvider.fetch(sessionLocation.contentAddress.lat, sessionLocation.contentAddress.lng, forceNetwork = true)
                    .onErrorReturn { null }
            } else {
                Observable.just(null)
            }
        }
        .map { Unit }
}
