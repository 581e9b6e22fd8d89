/*
 * Builds CreditsService by handing both the interface class and the implementation Retrofit
 * creates to RetrofitServiceProxy.create.
 */
package com.nortavo.neighborfavor.features.credits.data.impl

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import retrofit2.Retrofit

class CreditsServiceModule {

    fun providesCreditsService(
        retrofit: Retrofit
    ): CreditsService = RetrofitServiceProxy.create(CreditsService::class.java, retrofit.create(CreditsService::class.java))
}
