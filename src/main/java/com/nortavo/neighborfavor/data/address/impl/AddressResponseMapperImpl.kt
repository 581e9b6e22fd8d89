/*
 * Converts an AddressResponse into a QualifiedAddress by copying each field across under the same
 * name. Accessibility is the one field that is not copied as is. The mapper holds no state, so one
 * instance can serve every call that the use case makes.
 */
package com.nortavo.neighborfavor.data.address.impl

import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

class AddressResponseMapperImpl : AddressResponseMapper {
    override fun invoke(address: AddressResponse): QualifiedAddress {
        return QualifiedAddress(
            id = address.id,
            placeId = address.placeId,
            streetAddress = address.streetAddress,
            city = address.city,
            state = address.state,
            postalCode = address.postalCode,
            floorNumber = address.floorNumber,
            buildingNumber = address.buildingNumber,
            isAccessible = address.isAccessible.value,
            lat = address.lat,
            lng = address.lng,
            isQualified = address.isQualified,
            unit = address.unit,
            notes = address.notes,
            addressType = address.addressType,
            locationName = address.locationName,
            nickname = address.nickname,
            preferredDeliveryLocation = address.preferredDeliveryLocation,
            deliveryPin = address.deliveryPin
        )
    }
}
