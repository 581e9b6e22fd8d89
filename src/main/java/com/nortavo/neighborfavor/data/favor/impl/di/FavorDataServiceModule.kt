/*
 * Supplies the FavorDataService: Retrofit builds the interface implementation, which is passed
 * with the interface class to RetrofitServiceProxy.create, and that result is returned.
 */
package com.nortavo.neighborfavor.data.favor.impl.di

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.data.favor.impl.network.FavorDataService
import retrofit2.Retrofit

class FavorDataServiceModule {
    fun providesFavorDataService(
        retrofit: Retrofit,
    ): FavorDataService = RetrofitServiceProxy.create(
        FavorDataService::class.java,
        retrofit.create(FavorDataService::class.java)
    )
}
