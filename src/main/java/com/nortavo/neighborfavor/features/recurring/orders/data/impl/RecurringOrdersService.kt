/*
 * Declares the suspend HTTP calls for recurring orders, in the form Retrofit turns into a client.
 * They cover listing, reading, creating, updating and deleting a series, fetching cadence options,
 * and skipping or ordering a single instance of a series. Each path parameter fills the matching
 * brace in its route, and request bodies go through whatever converter the Retrofit instance is
 * given. The draft calls target the cart routes rather than the recurring ones, and commitDraft
 * takes the id of a draft cart.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl

import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.CadenceOptionsResponseDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.CreateRecurringOrderRequestDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.DraftCartResponseDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.OrderNowResponseDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.RecurringOrderDto
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto.UpdateRecurringOrderRequestDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RecurringOrdersService {
    @GET("/carts/bffrecurring")
    suspend fun getRecurringOrders(): List<RecurringOrderDto>

    @GET("/carts/bffrecurring/{id}")
    suspend fun getRecurringOrder(
        @Path("id") id: String,
    ): RecurringOrderDto

    @GET("/carts/bffrecurring/options")
    suspend fun getCadenceOptions(): CadenceOptionsResponseDto

    /**
     * skipFirst defaults to true, so callers that leave it out send skip-first=true. Because body
     * comes after it, a caller that relies on the default must pass body by name.
     */
    @POST("/carts/bffrecurring")
    suspend fun createRecurringOrder(
        @Query("skip-first") skipFirst: Boolean = true,
        @Body body: CreateRecurringOrderRequestDto
    )

    /**
     * Returns the updated series as a DTO. Create and delete return Unit, so they give the caller
     * nothing to map.
     */
    @PATCH("/carts/bffrecurring/{id}")
    suspend fun updateRecurringOrder(
        @Path("id") id: String,
        @Body body: UpdateRecurringOrderRequestDto,
    ): RecurringOrderDto

    @DELETE("/carts/bffrecurring/{id}")
    suspend fun deleteRecurringOrder(
        @Path("id") id: String,
    )

    @POST("/carts/bffrecurring/{seriesId}/instances/{instanceId}/skip")
    suspend fun skipInstance(
        @Path("seriesId") seriesId: String,
        @Path("instanceId") instanceId: String,
    ): RecurringOrderDto

    @POST("/carts/bffrecurring/{seriesId}/instances/{instanceId}/order-now")
    suspend fun orderNowInstance(
        @Path("seriesId") seriesId: String,
        @Path("instanceId") instanceId: String,
    ): OrderNowResponseDto

    @POST("/carts/bffcarts/{cartId}/draft")
    suspend fun createDraft(
        @Path("cartId") cartId: String,
    ): DraftCartResponseDto

    @POST("/carts/bffcarts/{draftCartId}/commit")
    suspend fun commitDraft(
        @Path("draftCartId") draftCartId: String,
    )
}
