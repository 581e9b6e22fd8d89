package com.nortavo.neighborfavor.data.address.api.models

/**
 * Property form of [getViolatedRules].
 */
val QualifiedAddress?.violatedRules: List<AddressFieldsViolationRules>
    get() = getViolatedRules()
