/*
 * Effect for saving without delivery notes, with a flag for address selection.
 */
package com.nortavo.neighborfavor.ui.address.detail

data class OnSaveWithoutDeliveryNotes(val shouldSelectAddress: Boolean) : AddressDetailViewEffect()
