/*
 * Receives the presenter's results on the main thread: progress changes, errors, search results,
 * resolved addresses and the signal to start launching.
 */
package com.nortavo.neighborfavor.ui.address.search

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress

interface SearchAddressView {
    fun showProgress(show: Boolean)

    fun onCurrentLocationFetched(currentLocation: QualifiedAddress, isCoarseOnlyLocation: Boolean)

    /**
     * Current-location failures arrive as a fixed-message Throwable; other failures pass the
     * original error.
     */
    fun onError(throwable: Throwable)

    fun onSearchResultsFound(addressSearchResult: AddressSearchResult)

    fun onQualifiedAddressClicked(qualifiedAddress: QualifiedAddress)

    fun onUnQualifiedAddressClicked(unqualifiedAddress: UnqualifiedAddress)

    fun onAddressSelected(unqualifiedAddress: UnqualifiedAddress)

    fun startLaunchActivity()

}
