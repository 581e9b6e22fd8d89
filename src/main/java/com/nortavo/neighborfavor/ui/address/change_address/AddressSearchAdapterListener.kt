package com.nortavo.neighborfavor.ui.address.change_address

import com.nortavo.neighborfavor.bl.address.AddressSuggestion

interface AddressSearchAdapterListener {
  /**
   * The suggestion is null when no current location has been set; the click is still reported.
   */
  fun onCurrentLocationClicked(suggestion: AddressSuggestion?)
  fun onAddressSuggestionClicked(suggestion: AddressSuggestion)
}
