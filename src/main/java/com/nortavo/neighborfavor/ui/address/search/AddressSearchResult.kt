package com.nortavo.neighborfavor.ui.address.search

import com.nortavo.neighborfavor.bl.address.AddressSuggestion

/**
 * Object used for binding address suggestion to an address search view.
 */
class AddressSearchResult(
    val searchResults: List<AddressSuggestion>?,
    val query: String?
)
