/*
 * Retrofit declaration for fetching one address. The id is placed into the URL path, and a fixed
 * resource-version header is sent with every request.
 */
package com.nortavo.neighborfavor.data.address.impl

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface AddressService {
    @GET("api/v6/addresses/{address_id}")
    @Headers("Accept-Favor-Resource-Versions: ConsumerAddress/1")
    suspend fun getAddress(@Path("address_id") addressId: String): AddressResponse
}
