/*
 * Dagger module that supplies HelpService: Retrofit generates the implementation, and
 * RetrofitServiceProxy.create wraps it with the HelpService interface type, so injected callers
 * receive the wrapped instance.
 */
package com.nortavo.neighborfavor.features.help.data.impl.di

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.features.help.data.impl.HelpService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class HelpServiceModule {

    @Provides
    fun providesHelpService(retrofit: Retrofit): HelpService {
        val helpService = retrofit.create(HelpService::class.java)
        return RetrofitServiceProxy.create(HelpService::class.java, helpService)
    }
}
