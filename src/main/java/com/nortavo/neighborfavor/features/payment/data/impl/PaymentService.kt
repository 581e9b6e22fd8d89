package com.nortavo.neighborfavor.features.payment.data.impl

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentService {

    @FormUrlEncoded
    @POST("/api/v6/customers/{customer_id}/cards")
    suspend fun addCreditCard(
            @Path("customer_id") userId: String,
            @Field("stripe_token") stripeTokenId: String,
            @Field("stripe_fingerprint") stripeFingerprint: String?,
            @Field("label") label: String,
            @Field("street") address: String?,
            @Field("postal_code") zip: String?,
            @Field("make_default") makeDefault: Boolean
    ): CreditCardResponseDto

    @GET("/api/v6/customers/{customer_id}/cards")
    suspend fun getCreditCards(@Path("customer_id") userId: String): CreditCardListResponseDto

    @FormUrlEncoded
    @PUT("/api/v6/customers/{customer_id}/cards/{card_id}")
    suspend fun updateCard(@Path("customer_id") userId: String,
                           @Path("card_id") cardId: String,
                           @Field("default") defaultCard: Int,
                           @Field("street") street: String?,
                           @Field("postal_code") zipcode: String?,
    ): CreditCardDto

    @DELETE("/api/v6/customers/{customer_id}/cards/{card_id}")
    suspend fun deleteCard(@Path("customer_id") userId: String, @Path("card_id") cardId: String)

}
