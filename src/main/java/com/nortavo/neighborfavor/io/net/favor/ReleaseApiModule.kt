/*
 * Builds the app's HTTP stack. A server selection read once from the private preferences file
 * becomes the base HttpUrl, and OkHttp clients get their interceptors and instrumentation.
 * Retrofit instances then turn the service interfaces into implementations. Most services go
 * through create, which wraps Retrofit's implementation in RetrofitServiceProxy, over a
 * Moshi-converting Retrofit. The anonymous favor and AB APIs build Gson-converting Retrofits on
 * clients of their own, and the Branch service uses a fixed base URL with Retrofit's default
 * client. The caller decides which client and URL each Moshi Retrofit gets.
 */
package com.nortavo.neighborfavor.io.net.favor

import android.app.Application
import android.content.Context
import com.brivodor.delivery.shared.infra.observability.api.OkHttpClientInstrumentation
import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.google.gson.Gson
import com.nortavo.neighborfavor.data.network.api.ServerSelection
import com.nortavo.neighborfavor.data.network.api.ServerSelectionManager
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountService
import com.nortavo.neighborfavor.feature.chat.ChatService
import com.nortavo.neighborfavor.io.ab.net.AbService
import com.nortavo.neighborfavor.io.net.BranchService
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.network.interceptors.VersionedMenuAcceptHeaderInterceptor
import com.nortavo.neighborfavor.network.service.AuthService
import com.nortavo.neighborfavor.network.service.CartService
import com.nortavo.neighborfavor.network.service.CoreService
import com.nortavo.neighborfavor.network.service.CustomerService
import com.nortavo.neighborfavor.network.service.DonationService
import com.nortavo.neighborfavor.network.service.FavorService
import com.nortavo.neighborfavor.network.service.HelpService
import com.nortavo.neighborfavor.network.service.IdVerificationService
import com.nortavo.neighborfavor.network.service.MFAService
import com.nortavo.neighborfavor.network.service.MerchantService
import com.nortavo.neighborfavor.network.service.RatingService
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationService
import com.nortavo.neighborfavor.ui.main.profile.notifications.CrmService
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.schedulers.Schedulers

/**
 * Network graph of the release app. Every Retrofit instance is rooted at the selected server:
 * the selection stored by ServerSelectionManager, or PROD when none is stored.
 */
class ReleaseApiModule {

    /**
     * Read lazily, so the preferences file is opened only when some provider first needs the
     * server. Every later use on this module instance gets that first value.
     */
    private val serverSelection: ServerSelection by lazy {
        ServerSelectionManager(
            Moshi.Builder().build(),
            ServerSelectionManager.PROD,
            currentApplication().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
        ).selection
    }

    /**
     * The first caller of this provider triggers the preferences read.
     */
    fun provideServerSelection(): ServerSelection = serverSelection

    /**
     * The port is set only when the selection has one; otherwise HttpUrl uses the scheme's
     * default, e.g. 443 for https or 80 for http. HttpUrl.Builder.scheme throws
     * IllegalArgumentException for anything but http or https, and build throws
     * IllegalStateException if the host is missing. The result has the root path "/", which
     * Retrofit's baseUrl requires.
     */
    fun providesHttpUrl(serverSelection: ServerSelection): HttpUrl {
        val builder = HttpUrl.Builder()
            .scheme(serverSelection.scheme)
            .host(serverSelection.host)
        serverSelection.port?.let { builder.port(it) }
        return builder.build()
    }

    fun provideVersionedHeaderInterceptor(): VersionedMenuAcceptHeaderInterceptor =
        VersionedMenuAcceptHeaderInterceptor()

    /**
     * Interceptors run in the order they are added, so favorRequestInterceptor sees each request
     * before the versioned menu header interceptor. Responses are cached in the given Cache. The
     * instrumentation receives the unbuilt builder, and its result is what gets built.
     */
    fun providesHttpClient(
        cache: Cache,
        favorRequestInterceptor: FavorRequestInterceptor,
        versionedMenuAcceptHeaderInterceptor: VersionedMenuAcceptHeaderInterceptor,
        instrumentation: OkHttpClientInstrumentation
    ): OkHttpClient = instrumentation.instrument(
        OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(favorRequestInterceptor)
            .addInterceptor(versionedMenuAcceptHeaderInterceptor)
    ).build()

    /**
     * Unlike providesHttpClient, this client has no cache and no menu header interceptor; only the
     * public interceptor is added.
     */
    fun providesPublicHttpClient(
        publicFavorRequestInterceptor: PublicFavorRequestInterceptor,
        instrumentation: OkHttpClientInstrumentation
    ): OkHttpClient = instrumentation.instrument(
        OkHttpClient.Builder().addInterceptor(publicFavorRequestInterceptor)
    ).build()

    fun providesRetrofit(moshi: Moshi, httpClient: OkHttpClient, httpUrl: HttpUrl): Retrofit =
        moshiRetrofit(moshi, httpClient, httpUrl)

    /**
     * Same construction as providesRetrofit. The two differ only in the client and URL that the
     * caller passes in.
     */
    fun providesPublicRetrofit(moshi: Moshi, okHttpClient: OkHttpClient, httpUrl: HttpUrl): Retrofit =
        moshiRetrofit(moshi, okHttpClient, httpUrl)

    fun publicFavorRequestInterceptor(
        gson: Gson,
        favorAuthKeyProvider: FavorAuthKeyProvider
    ): PublicFavorRequestInterceptor = PublicFavorRequestInterceptor(gson, favorAuthKeyProvider)

    fun favorAnonymousRequestInterceptor(gson: Gson): FavorAnonymousRequestInterceptor =
        FavorAnonymousRequestInterceptor(gson)

    /**
     * This also goes through create and RetrofitServiceProxy. Its headers come from whichever
     * client backs the given Retrofit.
     */
    fun publicFavorApi(retrofit: Retrofit): PublicFavorApi = create(retrofit, PublicFavorApi::class.java)

    fun provideFavorApi(retrofit: Retrofit): FavorApi = create(retrofit, FavorApi::class.java)

    /**
     * Each call builds a new client and Retrofit, with no cache and no instrumentation. The base
     * URL comes from this module's own lazily read selection, not from an injected HttpUrl. The
     * service Retrofit creates is returned without the RetrofitServiceProxy wrapper.
     */
    fun provideAnonymousFavorApi(
        favorAnonymousRequestInterceptor: FavorAnonymousRequestInterceptor,
        gson: Gson
    ): AnonymousFavorApi = gsonRetrofit(
        gson,
        OkHttpClient.Builder().addInterceptor(favorAnonymousRequestInterceptor).build(),
        providesHttpUrl(serverSelection)
    ).create(AnonymousFavorApi::class.java)

    /**
     * The bare OkHttpClient has no interceptors, so AB requests carry none of the headers the
     * other clients add. The service is also not wrapped by RetrofitServiceProxy.
     */
    fun provideAbApi(gson: Gson): AbService =
        gsonRetrofit(gson, OkHttpClient(), providesHttpUrl(serverSelection)).create(AbService::class.java)

    /**
     * Retrofit's own default client is used here. GsonConverterFactory.create() makes its own Gson
     * rather than using the injected one, so that Gson's configuration does not apply to Branch
     * responses.
     */
    fun providePublicRequestApi(): BranchService = Retrofit.Builder()
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(BRANCH_URL)
        .build()
        .create(BranchService::class.java)

    /**
     * Every service provider from here to the end of the list goes through create. Each call to
     * these services therefore passes through RetrofitServiceProxy over whichever Retrofit the
     * caller passes in.
     */
    fun provideCoreService(retrofit: Retrofit): CoreService = create(retrofit, CoreService::class.java)

    fun provideDeleteAccountService(retrofit: Retrofit): DeleteAccountService =
        create(retrofit, DeleteAccountService::class.java)

    fun provideFavorService(retrofit: Retrofit): FavorService = create(retrofit, FavorService::class.java)

    fun provideIdVerificationService(retrofit: Retrofit): IdVerificationService =
        create(retrofit, IdVerificationService::class.java)

    fun provideMerchantService(retrofit: Retrofit): MerchantService = create(retrofit, MerchantService::class.java)

    fun provideRatingService(retrofit: Retrofit): RatingService = create(retrofit, RatingService::class.java)

    fun providesAuthService(retrofit: Retrofit): AuthService = create(retrofit, AuthService::class.java)

    fun providesCartService(retrofit: Retrofit): CartService = create(retrofit, CartService::class.java)

    fun providesChatService(retrofit: Retrofit): ChatService = create(retrofit, ChatService::class.java)

    fun providesCrmService(retrofit: Retrofit): CrmService = create(retrofit, CrmService::class.java)

    fun providesCustomerService(retrofit: Retrofit): CustomerService = create(retrofit, CustomerService::class.java)

    fun providesDonationService(retrofit: Retrofit): DonationService = create(retrofit, DonationService::class.java)

    fun providesFavorCancelationService(retrofit: Retrofit): FavorCancelationService =
        create(retrofit, FavorCancelationService::class.java)

    fun providesHelpService(retrofit: Retrofit): HelpService = create(retrofit, HelpService::class.java)

    fun providesMfaService(retrofit: Retrofit): MFAService = create(retrofit, MFAService::class.java)

    /**
     * Retrofit builds the implementation, and RetrofitServiceProxy.create receives both the
     * interface and that implementation. What it returns is what callers hold.
     */
    private fun <T : Any> create(retrofit: Retrofit, service: Class<T>): T =
        RetrofitServiceProxy.create(service, retrofit.create(service))

    /**
     * RxJava return types are adapted by a factory created with Schedulers.io(), so those calls
     * subscribe on an io thread. Results arrive there unless the caller observes on another
     * scheduler.
     */
    private fun moshiRetrofit(moshi: Moshi, client: OkHttpClient, httpUrl: HttpUrl): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(client)
        .baseUrl(httpUrl)
        .build()

    /**
     * Same as moshiRetrofit, but bodies are converted with the given Gson.
     */
    private fun gsonRetrofit(gson: Gson, client: OkHttpClient, httpUrl: HttpUrl): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .baseUrl(httpUrl)
        .build()

    /**
     * The module is built by the generated component without arguments, so the application is
     * taken from the running process.
     */
    private fun currentApplication(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    companion object {
        /**
         * The app's general preferences file, the one ApplicationModule provides.
         */
        const val SHARED_PREFS = "sharedPrefs"
        /**
         * Absolute base URL for BranchService. The trailing slash is needed because Retrofit's
         * baseUrl throws IllegalArgumentException when the path does not end in "/".
         */
        const val BRANCH_URL = "https://api2.branch.io/"
    }
}
