/*
 * Loads one address by id, returning failures inside a Result.
 */
package com.nortavo.neighborfavor.data.address.api.usecases

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

interface GetAddressUseCase {
    suspend operator fun invoke(addressId: String): Result<QualifiedAddress>
}
