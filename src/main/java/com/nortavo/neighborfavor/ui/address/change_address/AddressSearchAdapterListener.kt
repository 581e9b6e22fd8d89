/*
 * Narrows the same-named search-package listener by redeclaring its two click callbacks. The
 * current-location callback may receive null.
 */
package com.nortavo.neighborfavor.ui.address.change_address

import com.nortavo.neighborfavor.bl.address.AddressSuggestion

interface AddressSearchAdapterListener : com.nortavo.neighborfavor.ui.address.search.AddressSearchAdapterListener {
  override fun onCurrentLocationClicked(suggestion: AddressSuggestion?)
  override fun onAddressSuggestionClicked(suggestion: AddressSuggestion)
}
