/*
 * Holds an address id with its displayable delivery address text.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

data class AddressState(
	val addressId: String,
	val deliveryAddress: String
)
