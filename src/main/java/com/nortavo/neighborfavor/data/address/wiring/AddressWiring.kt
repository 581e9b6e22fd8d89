/*
 * Provider functions that bind the address interfaces to their implementations. The service is
 * built from a supplied Retrofit instance. The mapper and the use case arrive already built and
 * are only returned under their interface types.
 */
package com.nortavo.neighborfavor.data.address.wiring

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.address.api.usecases.GetAddressUseCase
import com.nortavo.neighborfavor.data.address.impl.AddressResponseMapperImpl
import com.nortavo.neighborfavor.data.address.impl.AddressService
import com.nortavo.neighborfavor.data.address.impl.usecases.GetAddressUseCaseImpl

import retrofit2.Retrofit

class AddressWiring {
    fun providesAddressService(
        retrofit: Retrofit
    ): AddressService {
        // Retrofit generates the AddressService implementation. That implementation and the
        // interface class are passed to RetrofitServiceProxy.create, and its result is what gets
        // returned.
        return RetrofitServiceProxy.create(AddressService::class.java, retrofit.create(AddressService::class.java))
    }

    fun providesAddressResponseMapper(addressResponseMapperImpl: AddressResponseMapperImpl): AddressResponseMapper {
        return addressResponseMapperImpl
    }

    fun providesGetAddressUseCase(impl: GetAddressUseCaseImpl): GetAddressUseCase {
        return impl
    }
}
