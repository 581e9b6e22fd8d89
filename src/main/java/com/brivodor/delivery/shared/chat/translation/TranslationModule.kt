/*
 * Supplies the translation feature's dependencies: a Retrofit-built TranslationService wrapped by
 * RetrofitServiceProxy, and the chat translation initializer.
 */
package com.brivodor.delivery.shared.chat.translation

import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer
import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import retrofit2.Retrofit

class TranslationModule {
    fun providesTranslationService(retrofit: Retrofit): TranslationService {
        return RetrofitServiceProxy.create(
            TranslationService::class.java,
            retrofit.create(TranslationService::class.java),
        )
    }

    /**
     * Returns the given implementation unchanged, typed as a FeatureInitializer.
     */
    fun translationInitializer(impl: ChatTranslationInitializer): FeatureInitializer = impl
}
