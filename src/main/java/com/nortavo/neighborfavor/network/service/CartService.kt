/*
 * Posts a cart update through Retrofit with caller-supplied headers and a serialized body,
 * emitting the parsed CartUpdateResponse once as an RxJava Single.
 */
package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.network.service.request.CartUpdateRequestBody
import com.nortavo.neighborfavor.network.service.response.CartUpdateResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import rx.Single

interface CartService {

	@POST("/api/v6/cart/cart-update")
	fun updateCart(@HeaderMap headers: Map<String, String>, @Body body: CartUpdateRequestBody): Single<CartUpdateResponse>
}
