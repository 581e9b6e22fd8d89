/*
 * Supplies the quote service and use case. The service is the Retrofit-built QuoteService passed
 * through RetrofitServiceProxy.create, and the use case is the given GetQuoteUseCaseImpl returned
 * as its interface.
 */
package com.nortavo.neighborfavor.data.quote.wiring

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.data.quote.api.GetQuoteUseCase
import com.nortavo.neighborfavor.data.quote.api.QuoteService
import com.nortavo.neighborfavor.data.quote.impl.GetQuoteUseCaseImpl
import retrofit2.Retrofit

class QuoteModule {
    fun quoteService(retrofit: Retrofit): QuoteService =
        RetrofitServiceProxy.create(QuoteService::class.java, retrofit.create(QuoteService::class.java))

    fun getQuoteUseCase(impl: GetQuoteUseCaseImpl): GetQuoteUseCase = impl
}
