package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

/**
 * A searched or current-location address was picked; the screen goes on to the pin drop for it.
 */
data class OnNewAddressSearchItemSelected(val address: QualifiedAddress) : AddressDetailViewEffect()
