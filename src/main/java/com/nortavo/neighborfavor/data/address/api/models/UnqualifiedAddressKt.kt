/*
 * Maps an UnqualifiedAddress onto a QualifiedAddress, carrying over the shared location fields and
 * filling the remaining fields with blanks.
 */
package com.nortavo.neighborfavor.data.address.api.models

/**
 * Builds a [QualifiedAddress] without an id from this address's location fields.
 */
fun UnqualifiedAddress.toQualifiedAddress(): QualifiedAddress {
      // isQualified is not carried over. unit, notes, locationName and nickname become empty
      // strings, while addressType, preferredDeliveryLocation and deliveryPin become null.
      return QualifiedAddress(
            id = null,
            placeId = placeId,
            streetAddress = streetAddress,
            city = city,
            state = state,
            postalCode = postalCode,
            floorNumber = floorNumber,
            buildingNumber = buildingNumber,
            isAccessible = isAccessible,
            lat = lat,
            lng =  lng,
            unit = "",
            notes = "",
            addressType = null,
            locationName = "",
            nickname =  "",
            preferredDeliveryLocation = null,
            deliveryPin = null
      )
}
