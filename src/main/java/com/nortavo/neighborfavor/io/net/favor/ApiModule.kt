/*
 * Builds networking objects from the arguments it is given: a Retrofit instance with Moshi
 * conversion and RxJava 1 calls, a 5 MB disk cache, Retrofit-backed service interfaces and request
 * helpers. Each method either constructs its object or passes its argument through, and no state
 * is kept between calls.
 */
package com.nortavo.neighborfavor.io.net.favor

import android.app.Application
import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.google.gson.Gson
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler
import com.nortavo.neighborfavor.network.service.SsoService
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.schedulers.Schedulers

class ApiModule {

    /**
     * Returns the given Retrofit unchanged.
     */
    fun providesApiGatewayRetrofit(retrofit: Retrofit): Retrofit {
        return retrofit
    }


    fun providesPublicRetrofit(
        moshi: Moshi, publicOkHttpClient: OkHttpClient,
        httpUrl: HttpUrl
    ): Retrofit {
        // Calls made through this Retrofit are subscribed on Schedulers.io(), and response bodies
        // are parsed with the supplied Moshi. Relative endpoint paths resolve against httpUrl.
        return Retrofit.Builder()
            .addCallAdapterFactory(
                RxJavaCallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(publicOkHttpClient)
            .baseUrl(httpUrl)
            .build()
    }

    fun providesCacheFile(context: Application): Cache {
        val cacheDirectory = context.cacheDir
        // 5 * 1024 * 1024 = 5,242,880 bytes. It is computed as an Int, well inside its range,
        // before widening to Long.
        val cacheSize = (5 * KILOBYTE * KILOBYTE).toLong() // 5 MB
        return Cache(cacheDirectory, cacheSize)
    }

    fun providesSsoService(retrofit: Retrofit): SsoService {
        // The raw Retrofit implementation and its interface class are both handed to
        // RetrofitServiceProxy.create, and callers get that result instead of the raw instance.
        return RetrofitServiceProxy.create(
            SsoService::class.java,
            retrofit.create(SsoService::class.java)
        )
    }

    fun provideFavorRequestInterceptor(gson: Gson, networkCacheHandler: NetworkCacheHandler): FavorRequestInterceptor =
        FavorRequestInterceptor(gson, networkCacheHandler)

    fun serverSelectionProvider(application: Application): ServerSelectionProvider =
        ServerSelectionProvider(application)

    fun provideGoogleAuthApi(retrofit: Retrofit) : GoogleAuthApi {
        // Wrapped the same way as providesSsoService.
        return RetrofitServiceProxy.create(
            GoogleAuthApi::class.java,
            retrofit.create(GoogleAuthApi::class.java)
        )
    }

    companion object {
        const val KILOBYTE: Int = 1024
    }
}
