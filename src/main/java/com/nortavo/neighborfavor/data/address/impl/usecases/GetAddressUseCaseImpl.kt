/*
 * Fetches an address through AddressService, maps it with AddressResponseMapper, and wraps the
 * outcome in a Result. Callers therefore handle network or mapping errors without try/catch.
 */
package com.nortavo.neighborfavor.data.address.impl.usecases

import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.usecases.GetAddressUseCase
import com.nortavo.neighborfavor.data.address.impl.AddressService

import java.util.concurrent.CancellationException

class GetAddressUseCaseImpl(
    private val service: AddressService,
    private val mapper: AddressResponseMapper
) : GetAddressUseCase {
    override suspend fun invoke(addressId: String): Result<QualifiedAddress> {
        return try {
            Result.success(mapper(service.getAddress(addressId)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
