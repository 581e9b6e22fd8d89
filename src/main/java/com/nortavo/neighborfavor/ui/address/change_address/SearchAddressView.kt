/*
 * Callbacks the search presenter drives: progress toggles, search results, resolved addresses, the
 * signal to start the launch activity, and failures. Results and errors from the presenter's
 * lookups arrive on the Android main thread.
 */
package com.nortavo.neighborfavor.ui.address.change_address

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress

interface SearchAddressView {
    fun showProgress(show: Boolean)

    // address search
    fun onSearchResultsFound(addressSearchResult: AddressSearchResult)

    fun onQualifiedAddressClicked(qualifiedAddress: QualifiedAddress)

    fun onUnQualifiedAddressClicked(unqualifiedAddress: UnqualifiedAddress)

    fun onCurrentLocationFetched(qualifiedAddress: QualifiedAddress)

    fun onAddressSelected(unqualifiedAddress: UnqualifiedAddress)

    fun startLaunchActivity()

    // errors
    fun onError(throwable: Throwable)
}
