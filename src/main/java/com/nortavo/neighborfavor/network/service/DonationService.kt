/*
 * Suspend Retrofit calls for donations: list them, then pay one by id, with amount and payment
 * account id sent as form fields, returning a DonationPrompt.
 */
package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.io.net.favor.models.donation.Donation
import com.nortavo.neighborfavor.io.net.favor.models.donation.DonationPrompt

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DonationService {

    @GET("api/v6/donations")
    suspend fun getDonations(): List<Donation>

    @FormUrlEncoded
    @POST("api/v6/donations/{donation_id}/donation")
    suspend fun payDonation(
        @Path("donation_id") donationId: String,
        @Field("amount") amount: Long,
        @Field("payment_account_id") cardId: String
    ): DonationPrompt

}
