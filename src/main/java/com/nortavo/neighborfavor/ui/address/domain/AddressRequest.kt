/*
 * Carries all fields needed to create or update an address. addressMode selects the path in
 * AddOrEditAddressUseCase.
 */
package com.nortavo.neighborfavor.ui.address.domain

import com.nortavo.neighborfavor.data.address.api.models.DeliveryPin
import com.nortavo.neighborfavor.ui.address.detail.AddressMode

/**
 * addressId is nullable, while placeId and addressType must always be non-null strings.
 */
data class AddressRequest(
    val addressMode: AddressMode,
    val addressId: String?,
    val placeId: String,
    val notes: String?,
    val nickname: String?,
    val locationName: String?,
    val unit: String?,
    val addressType: String,
    val floor: String?,
    val isAccessible: Boolean?,
    val building: String?,
    val street: String?,
    val deliveryPin: DeliveryPin?,
)
