/*
 * Builds PtaService from Retrofit and passes it through RetrofitServiceProxy.create together with
 * the service interface class.
 */
package com.nortavo.neighborfavor.features.pta.data.impl.di

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.features.pta.data.impl.services.PtaService

import retrofit2.Retrofit

internal class PtaServiceModule {
    fun providesPtaService(retrofit: Retrofit): PtaService =
        RetrofitServiceProxy.create(PtaService::class.java, retrofit.create(PtaService::class.java))
}
