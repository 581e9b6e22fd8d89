/*
 * Returns whatever RetrofitServiceProxy.create builds from the HebService interface class and the
 * implementation generated by Retrofit.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.di

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.features.heb.data.impl.services.HebService
import retrofit2.Retrofit

internal class HebServiceModule {
    fun providesHebService(
        retrofit: Retrofit
    ): HebService = RetrofitServiceProxy.create(
        HebService::class.java,
        retrofit.create(HebService::class.java)
    )
}
