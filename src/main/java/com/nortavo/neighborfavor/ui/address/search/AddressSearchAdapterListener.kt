/*
 * Receives taps from search rows; a current-location tap may carry null when no location is known.
 */
package com.nortavo.neighborfavor.ui.address.search

import com.nortavo.neighborfavor.bl.address.AddressSuggestion

interface AddressSearchAdapterListener {
    fun onAddressSuggestionClicked(addressSuggestion: AddressSuggestion)

    fun onCurrentLocationClicked(addressSuggestion: AddressSuggestion?)
}
