/*
 * Declares a Retrofit POST that links a partner account, sending the token as a query parameter.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl

import retrofit2.http.POST
import retrofit2.http.Query

interface HebPartnerLinkAccountService {

    @POST("partnerperks/oath/link")
    suspend fun linkAccounts(
        @Query("link_token")linkToken: String,
    )
}
