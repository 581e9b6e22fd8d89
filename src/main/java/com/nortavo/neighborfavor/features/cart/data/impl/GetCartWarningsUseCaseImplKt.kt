/*
 * Copies every field of a qualified address one to one into an unqualified address, keeping the
 * isQualified flag as it was, so the cart update request can carry the session delivery address.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress

fun QualifiedAddress.toUnqualifiedAddress() = UnqualifiedAddress(
    id = this.id,
    placeId = this.placeId,
    streetAddress = this.streetAddress,
    city = this.city,
    state = this.state,
    postalCode = this.postalCode,
    floorNumber = this.floorNumber,
    buildingNumber = this.buildingNumber,
    isAccessible = this.isAccessible,
    lat = this.lat,
    lng = this.lng,
    isQualified = this.isQualified
)
