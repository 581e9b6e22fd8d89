/*
 * Supplies SupportChatService by passing Retrofit's generated implementation, together with the
 * interface class, to RetrofitServiceProxy.create and returning its result.
 */
package com.nortavo.neighborfavor.data.chat.impl.di

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.data.chat.impl.SupportChatService
import retrofit2.Retrofit

internal class ChatServiceModule {

    fun providesSupportChatService(
        retrofit: Retrofit,
    ): SupportChatService = RetrofitServiceProxy.create(
        SupportChatService::class.java,
        retrofit.create(SupportChatService::class.java),
    )
}
