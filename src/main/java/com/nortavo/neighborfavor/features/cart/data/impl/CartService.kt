/*
 * Declares the Retrofit endpoints for reading, creating and editing carts. Every call suspends and
 * returns the whole CartDto, so after each change the caller receives the updated cart to pass
 * through CartResponseMapper.toCart. Calls that create or edit a cart send an X-Idempotency-Key
 * header, while getCart, transferHebCart and findOrCreateCart do not. A non-2xx response makes
 * these suspend calls throw Retrofit's HttpException instead of returning a body.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CartService {

    /**
     * The cartId is substituted into the path, and Retrofit URL-encodes it by default.
     */
    @GET("/carts/bffcarts/{cartId}")
    suspend fun getCart(
        @Path("cartId") cartId: String
    ): CartDto

    @POST("/carts/bffcarts")
    suspend fun createActiveCart(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Body request: CreateActiveCartRequest,
    ): CartDto

    @POST("/carts/bffcarts/heb-transfer")
    suspend fun transferHebCart(
        @Body request: HebCartTransferRequest,
    ): CartDto

    /**
     * Uses POST rather than GET because the lookup criteria travel in a request body.
     */
    @POST("/carts/bffcarts/active")
    suspend fun findOrCreateCart(
        @Body request: GetOrCreateCartRequest
    ): CartDto

    /**
     * Standard entries go under /entries, and custom entries have a parallel set under
     * /custom-entries.
     */
    @POST("/carts/bffcarts/{cartId}/entries")
    suspend fun addEntry(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("cartId") cartId: String,
        @Body addCartEntryRequest: AddCartEntryRequest
    ): CartDto

    @PUT("/carts/bffcarts/{cartId}/entries")
    suspend fun updateEntry(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("cartId") cartId: String,
        @Body updateCartEntryRequest: UpdateCartEntryRequest
    ): CartDto

    /**
     * Removal identifies the entry only by path segments and sends no body.
     */
    @DELETE("/carts/bffcarts/{cartId}/entries/{entryId}")
    suspend fun removeEntry(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("cartId") cartId: String,
        @Path("entryId") entryId: String
    ): CartDto

    @POST("/carts/bffcarts/{cartId}/custom-entries")
    suspend fun addCustomEntry(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("cartId") cartId: String,
        @Body addCustomCartEntryRequest: AddCustomCartEntryRequest
    ): CartDto

    @PUT("/carts/bffcarts/{cartId}/custom-entries")
    suspend fun updateCustomEntry(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("cartId") cartId: String,
        @Body updateCustomCartEntryRequest: UpdateCustomCartEntryRequest
    ): CartDto

    @DELETE("/carts/bffcarts/{cartId}/custom-entries/{entryId}")
    suspend fun removeCustomEntry(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("cartId") cartId: String,
        @Path("entryId") entryId: String
    ): CartDto

    /**
     * Replaces the cart's delivery info and returns the cart with the new values.
     */
    @PUT("/carts/bffcarts/{cartId}/delivery-info")
    suspend fun updateDeliveryInfo(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("cartId") cartId: String,
        @Body body: UpdateDeliveryInfoRequestDto,
    ): CartDto
}
