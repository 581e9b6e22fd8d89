/*
 * Declares address-response conversion as a function type, so any implementation can be called
 * directly or passed wherever a lambda is expected.
 */
package com.nortavo.neighborfavor.data.address.api

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

interface AddressResponseMapper : (AddressResponse) -> QualifiedAddress {
    override fun invoke(address: AddressResponse): QualifiedAddress
}
