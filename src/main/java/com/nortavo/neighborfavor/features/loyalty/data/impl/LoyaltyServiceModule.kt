/*
 * Builds the loyalty and partner-linking services from a Retrofit instance the caller supplies, so
 * both share its base URL, client and converters.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl

import retrofit2.Retrofit

class LoyaltyServiceModule() {

    fun provideLoyaltyService(
        retrofit: Retrofit
    ): LoyaltyService {
        return retrofit.create(LoyaltyService::class.java)
    }

    fun provideHebPartnerLinkAccountService(
        retrofit: Retrofit
    ): HebPartnerLinkAccountService {
        return retrofit.create(HebPartnerLinkAccountService::class.java)
    }
}
