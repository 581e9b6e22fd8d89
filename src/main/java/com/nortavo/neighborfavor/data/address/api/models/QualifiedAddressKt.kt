/*
 * Converts a qualified address into an unqualified one and checks its fields against the address
 * form rules. The conversion carries over only the location and access fields, and leaves out
 * unit, notes, type, nickname and delivery data.
 */
@file:JvmName("QualifiedAddressKt")

package com.nortavo.neighborfavor.data.address.api.models

fun QualifiedAddress.toUnqualifiedAddress(): UnqualifiedAddress {
    return UnqualifiedAddress(
        id = id, placeId = placeId, streetAddress = streetAddress, city = city, state = state,
        postalCode = postalCode, floorNumber = floorNumber, buildingNumber = buildingNumber,
        isAccessible = isAccessible, lat = lat, lng = lng, isQualified = isQualified
    )
}


/**
 * A null address reports both the type and street violations. An apartment also needs a non-blank
 * unit and floor. An empty list means no rule was broken.
 */
fun QualifiedAddress?.getViolatedRules(): List<AddressFieldsViolationRules> {
    if (this == null) return listOf(AddressFieldsViolationRules.INVALID_ADDRESS_TYPE, AddressFieldsViolationRules.INVALID_STREET_ADDRESS)

    val violationRulesList = mutableListOf<AddressFieldsViolationRules>()

    if (addressType == null) violationRulesList.add(AddressFieldsViolationRules.INVALID_ADDRESS_TYPE)
    if (streetAddress.isBlank()) violationRulesList.add(AddressFieldsViolationRules.INVALID_STREET_ADDRESS)

    if (addressType == QualifiedAddressType.APARTMENT) {
        if (unit.isNullOrBlank()) violationRulesList.add(AddressFieldsViolationRules.INVALID_APARTMENT_UNIT)
        if (floorNumber.isNullOrBlank()) violationRulesList.add(AddressFieldsViolationRules.INVALID_APARTMENT_FLOOR)
    }

    return violationRulesList
}
