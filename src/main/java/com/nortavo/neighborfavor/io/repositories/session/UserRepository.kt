/*
 * Loads and updates the signed-in customer's profile through two network services and keeps the
 * latest result in memory. Every call that returns a User passes the response through the inner
 * UserTransformer. That transformer stores the mapped user, applies consent preferences to
 * analytics and tags Crashlytics with the customer id, so the cached user is whichever response
 * was mapped last. fetch serves the cached copy unless forced, and the verification calls force a
 * fresh fetch after the server acts. clear drops the cache so the next fetch goes to the network.
 */
package com.nortavo.neighborfavor.io.repositories.session

import com.brivodor.delivery.shared.chat.network.DataResult
import com.brivodor.delivery.shared.chat.network.TokenRegistrationRequest
import com.brivodor.delivery.shared.chat.network.TokenRegistrationResponse
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.feature.flags.DebugFlagLocalCache
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.net.favor.responses.BootstrapResponse
import com.nortavo.neighborfavor.network.service.CustomerService
import com.nortavo.neighborfavor.network.service.response.IDVerificationResponse
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import com.nortavo.neighborfavor.ui.base.FavorRx

import kotlinx.coroutines.withContext

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import rx.Observable
import rx.Single
import rx.functions.Func1

class UserRepository(
    private val favorApi: FavorApi,
    private val customerService: CustomerService,
    private val userJsonToUserTransformer: UserJsonToUserTransformer,
    private val networkCacheHandler: NetworkCacheHandler,
    private val debugFlagLocalCache: DebugFlagLocalCache,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val segmentAnalyticsPlatform: SegmentAnalyticsPlatform
) {

    /**
     * Set only by UserTransformer and reset by clear; while it is null, fetch goes to the network
     * even when force is false.
     */
    private var user: User? = null

    /**
     * With force false and a cached user, for example after processBootstrap, the cached user is
     * emitted at once and no request is made; otherwise the user is reloaded from the network and
     * cached again.
     */
    fun fetch(customerId: String, force: Boolean): Observable<User> {
        if (!force) {
            user?.let { return Observable.just(it) }
        }
        // Drop the cached response for this route so the next request hits the network
        val url = customerService.fetchUserPath(customerId).request().url.toString()
        networkCacheHandler.evictRoute(url)
        return fetchNetworkCache(customerId)
    }

    private fun fetchNetworkCache(customerId: String): Observable<User> {
        return customerService.fetchUser(customerId)
            .map { it.customer }
            .map(UserTransformer())
    }

    fun processBootstrap(bootstrapResponse: BootstrapResponse): Observable<User> {
        return Observable.just(bootstrapResponse)
            .map { it.userJson }
            .map(UserTransformer())
    }

    /**
     * The returned user is mapped through UserTransformer, so registering a token also refreshes
     * the cached user and the Crashlytics id.
     */
    fun upsertPushToken(customerId: String, token: String): Observable<User> {
        return favorApi.sendPushId(customerId, token, "6.12.1", "android")
            .map(UserTransformer())
    }

    fun updatePhoneNumber(customerId: String, newPhoneNumber: String): Observable<User> {
        return customerService
            .updateCustomerPhone(customerId, newPhoneNumber)
            .map { it.customer }
            .map(UserTransformer())
    }

    fun updateName(customerId: String, firstName: String, lastName: String): Observable<User> {
        return customerService
            .updateCustomerName(customerId, firstName, lastName)
            .map { it.customer }
            .map(UserTransformer())
    }

    /**
     * Asks the server to generate a code, then forces a refetch so the cached user reflects the
     * new state; subscribers learn only that it completed, not the user.
     */
    fun sendVerificationCode(customerId: String): Observable<Void> =
        customerService
            .generateVerification(customerId)
            .flatMap { fetch(customerId, true) }
            .map(FavorRx.mapToVoid())

    /**
     * Verifies the code and, only if that succeeds, emits the user from a forced fetch.
     */
    fun validatePhoneCode(customerId: String, code: String): Observable<User> =
        customerService
            .verifyCode(customerId, code)
            .flatMap { fetch(customerId, true) }

    /**
     * Sends the picture file as the multipart part "image"; the customer id travels as the query.
     */
    fun updatePhoto(customerId: String, file: File): Observable<User> =
        favorApi.updateProfilePicture(
            customerId,
            MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
        ).map(UserTransformer())

    /**
     * Passes straight through; the response never goes through UserTransformer, so the cached user
     * is left unchanged.
     */
    fun verifyID(customerID: String, selfieBody: MultipartBody.Part, idBody: MultipartBody.Part):Single<IDVerificationResponse>{
        return customerService.verifyID(customerID, selfieBody, idBody)
    }

    /**
     * Runs on the io dispatcher. Returns false when no auth key is emitted, and also when userId
     * is null, because requireNotNull's IllegalArgumentException is caught along with any service
     * failure.
     */
    suspend fun unlinkAccount(): Boolean = withContext(dispatcherProvider.io) {
        val key = favorAuthKeyProvider.key.awaitFirstOrNull() ?: return@withContext false
        try {
            customerService.unlinkExternalAccount(
                requireNotNull(key.userId),
                "heb"
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Failures are logged and returned as DataResult.Error rather than thrown, so callers branch
     * on the result type instead of catching.
     */
    suspend fun registerPushTokenForIAC(request: TokenRegistrationRequest): DataResult<TokenRegistrationResponse> {
        return try {
            val result = customerService.registerPushTokenForIAC(request)
            DataResult.Success(result)
        } catch (t: Throwable) {
            FavorLog.e(t)
            DataResult.Error(t)
        }
    }

    fun isPremiumDebug(): Boolean {
        return debugFlagLocalCache.shouldShowPremiumBranding
    }

    /**
     * Resets the in-memory user so the next fetch hits the network, and replaces the Crashlytics
     * user id that UserTransformer set.
     */
    fun clear() {
        user = null
        FavorLog.d("Clearing crashlytics user")
        FirebaseCrashlytics.getInstance().setUserId("")
    }

    companion object

    /**
     * The mapping step shared by the Rx chains, run once for each emitted response. Caching the
     * user and setting the Crashlytics id therefore happen as side effects of the emission.
     * Consent is applied only when the JSON carries customer preferences.
     */
    private inner class UserTransformer : Func1<UserJson, User> {
        override fun call(userJson: UserJson): User {
            val user = userJsonToUserTransformer.call(userJson)
            this@UserRepository.user = user
            userJson.customerPreferences?.let { customerPreferences ->
                segmentAnalyticsPlatform.applyConsentPlugin(customerPreferences)
            }
            FirebaseCrashlytics.getInstance().setUserId(user.customerId)
            return user
        }
    }
}
