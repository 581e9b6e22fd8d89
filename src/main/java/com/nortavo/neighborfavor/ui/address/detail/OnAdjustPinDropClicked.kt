package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

/**
 * The set/adjust pin action was pressed for this address; the screen opens the pin drop for it.
 */
data class OnAdjustPinDropClicked(val address: QualifiedAddress) : AddressDetailViewEffect()
