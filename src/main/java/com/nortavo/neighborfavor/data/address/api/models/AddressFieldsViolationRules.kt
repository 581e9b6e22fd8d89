/*
 * Lists the rule names for invalid address type, street address, apartment unit and floor values.
 */
package com.nortavo.neighborfavor.data.address.api.models

enum class AddressFieldsViolationRules {
    INVALID_ADDRESS_TYPE,
    INVALID_STREET_ADDRESS,
    INVALID_APARTMENT_UNIT,
    INVALID_APARTMENT_FLOOR
}
