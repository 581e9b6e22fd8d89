package com.nortavo.neighborfavor.ui.address.change_address

import com.nortavo.neighborfavor.bl.address.AddressSuggestion

/**
 * Wrapper to couple together the results of a search with the search query.
 *
 */
class AddressSearchResult constructor(
  val searchResults: List<AddressSuggestion>,
  val query: String
)
