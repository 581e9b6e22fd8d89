/*
 * Builds the three address interactors by calling their constructors directly with shared
 * dependencies. The address repository feeds all three. The auth key provider goes to the query
 * and place-id interactors. The location manager goes to the query and current-address
 * interactors, and only the current-address one also gets the permission helper. None of the
 * providers is scoped, so each injection point receives a new interactor.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor
import com.nortavo.neighborfavor.io.location.LocationManager
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor
import com.nortavo.neighborfavor.utils.LocationPermissionHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/*
 * Session specific dependency injection: provides the address interactors used within a session.
 */
@Module
@InstallIn(SingletonComponent::class)
class SessionModule {

    /**
     * The interactor is built by hand here, so any change to its constructor parameters must be
     * made in this call as well.
     */
    @Provides
    fun queryAddressInteractor(
        addressRepository: AddressRepository,
        favorAuthKeyProvider: FavorAuthKeyProvider,
        locationManager: LocationManager
    ): QueryAddressInteractor =
        QueryAddressInteractor(addressRepository, favorAuthKeyProvider, locationManager)

    /**
     * Hilt installs this module in the singleton component, so the binding resolves app-wide; the
     * legacy SessionComponent lists the module too.
     */
    @Provides
    fun unqualifiedAddressForPlaceIdInteractor(
        addressRepository: AddressRepository,
        favorAuthKeyProvider: FavorAuthKeyProvider
    ): UnqualifiedAddressForPlaceIdInteractor =
        UnqualifiedAddressForPlaceIdInteractor(addressRepository, favorAuthKeyProvider)

    /**
     * Unlike the other two interactors, this one receives no FavorAuthKeyProvider, and it is the
     * only one given LocationPermissionHelper.
     */
    @Provides
    fun fetchCurrentAddressInteractor(
        addressRepository: AddressRepository,
        locationManager: LocationManager,
        locationPermissionHelper: LocationPermissionHelper
    ): FetchCurrentAddressInteractor =
        FetchCurrentAddressInteractor(addressRepository, locationManager, locationPermissionHelper)
}
