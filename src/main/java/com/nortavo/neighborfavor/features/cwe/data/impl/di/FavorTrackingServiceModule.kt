/*
 * Supplies FavorTrackingService by generating the Retrofit implementation and passing it to
 * RetrofitServiceProxy.create together with the interface class. Callers get the proxy's result
 * rather than the raw Retrofit object.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.di

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingService
import retrofit2.Retrofit

class FavorTrackingServiceModule {

    fun provideFavorTrackingService(retrofit: Retrofit): FavorTrackingService {
        return RetrofitServiceProxy.create(
            FavorTrackingService::class.java,
            retrofit.create(FavorTrackingService::class.java)
        )
    }
}
