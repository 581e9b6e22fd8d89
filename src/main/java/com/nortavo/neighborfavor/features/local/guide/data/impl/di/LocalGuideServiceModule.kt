/*
 * Builds the local guide service with Retrofit, then passes the generated implementation and its
 * interface class to RetrofitServiceProxy.create, which returns the service.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.di

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.features.local.guide.data.impl.services.LocalGuideService
import retrofit2.Retrofit

internal class LocalGuideServiceModule {
    fun providesLocalGuideService(retrofit: Retrofit): LocalGuideService {
        return RetrofitServiceProxy.create(
            LocalGuideService::class.java,
            retrofit.create(LocalGuideService::class.java)
        )
    }
}
