/*
 * Argument-free effect signalling address deletion; one shared instance exists.
 */
package com.nortavo.neighborfavor.ui.address.detail

data object OnAddressDeleted : AddressDetailViewEffect()
