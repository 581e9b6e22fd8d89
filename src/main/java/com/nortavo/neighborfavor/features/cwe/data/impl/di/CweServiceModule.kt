/*
 * Builds the CweService client from the given Retrofit instance and passes it through
 * RetrofitServiceProxy.create together with its interface class.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.di

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.features.cwe.data.impl.CweService
import retrofit2.Retrofit

class CweServiceModule {

    fun providesCweService(retrofit: Retrofit): CweService {
        return RetrofitServiceProxy.create(CweService::class.java, retrofit.create(CweService::class.java))
    }
}
