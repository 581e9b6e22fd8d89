/*
 * Signs a customer in or up against the public favor API with a password, an MFA code or a
 * Facebook account, and installs the credentials each successful response carries. Every sign-in
 * and sign-up response passes through updateAuth, which sets the Aldabex account, gives the
 * request interceptor a logged-in JWT and pushes an AuthKey into the key provider. Sign-in paths
 * then bootstrap and return a session, while registration returns the user JSON without
 * bootstrapping. Suspend functions serve the password flows and RxJava Observables the Facebook
 * flows. The class also links an SSO account with one retry, logs out with the chat manager's push
 * token and queries password strength and MFA codes.
 */
package com.nortavo.neighborfavor.bl.session.interactors

import com.brivodor.delivery.shared.chat.ChatTokenManager
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.io.facebook.UserResponse
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi
import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.net.favor.tokens.LoggedInJWT
import com.nortavo.neighborfavor.io.repositories.session.Session as LegacySession
import com.nortavo.neighborfavor.network.response.MfaCodeResponse
import com.nortavo.neighborfavor.network.service.AuthService
import com.nortavo.neighborfavor.network.service.SsoService
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.TrackType
import com.nortavo.neighborfavor.tools.rx.awaitFirst
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData

import java.util.concurrent.CancellationException

import retrofit2.HttpException

import rx.Observable
import rx.Single

/**
 * Keeps no mutable state of its own; credentials live in the interceptor and key provider that
 * updateAuth writes.
 */
class AuthenticationInteractor(
    private val bootstrapInteractor: BootstrapInteractor,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val favorRequestInterceptor: FavorRequestInterceptor,
    private val publicFavorApi: PublicFavorApi,
    private val ssoService: SsoService,
    private val authService: AuthService,
    private val chatTokenManager: ChatTokenManager,
    private val aldabex: Aldabex,
    private val buildConfigData: AppBuildConfigData
) {
    /**
     * Read once at construction, so every login and registration call sends the value Aldabex had
     * at that moment.
     */
    private val aldabexMobileUid: String = aldabex.getAldabexMobileUid()

    /**
     * If loginEmail throws, nothing has been written yet; credentials are installed before
     * bootstrap is awaited, so bootstrap starts only after the interceptor holds the new token.
     */
    suspend fun login(
        username: String,
        password: String
    ): Session {
        val response = publicFavorApi.loginEmail(
            username,
            password,
            buildConfigData.versionName,
            "android",
            "consumer",
            aldabexMobileUid
        )

        updateAuth(response.id, response.favorToken)

        // awaitFirst suspends until bootstrap emits its first session and returns that one.
        return bootstrapInteractor.bootstrap().awaitFirst()
    }

    /**
     * Follows the same order as login, sending the MFA code together with the credentials.
     */
    suspend fun legacyMfaLogin(
        username: String,
        password: String,
        mfaCode: String
    ): Session {
        val response = publicFavorApi.legacyMfaLogin(
            username,
            password,
            mfaCode,
            buildConfigData.versionName,
            "android",
            "consumer",
            aldabexMobileUid
        )

        updateAuth(response.id, response.favorToken)

        return bootstrapInteractor.bootstrap().awaitFirst()
    }

    /**
     * phoneCode may be null and is passed through unchanged.
     */
    suspend fun mfaLogin(
        username: String,
        password: String,
        phoneCode: String?
    ): Session {
        val response = publicFavorApi.mfaLogin(
            username,
            password,
            phoneCode,
            buildConfigData.versionName,
            "android",
            "consumer",
            aldabexMobileUid
        )

        updateAuth(response.id, response.favorToken)

        return bootstrapInteractor.bootstrap().awaitFirst()
    }

    /**
     * Unlike the sign-in methods, this one installs credentials but does not bootstrap, so the
     * caller gets the raw user JSON.
     */
    suspend fun registerWithMobile(
        username: String,
        password: String?,
        firstName: String,
        lastName: String,
        phone: String,
        promoCode: String?
    ): UserJson {
        val response = publicFavorApi.registerLocation(
            username,
            password,
            "01/01/1900",
            phone,
            firstName,
            lastName,
            "Android",
            promoCode,
            buildConfigData.versionName,
            "android",
            "consumer",
            aldabexMobileUid
        )

        updateAuth(response.id, response.favorToken)

        return response
    }

    /**
     * Signs in the customer who signed up with this Facebook account, then bootstraps, as [login] does. A
     * Facebook account without a customer fails with HTTP 400.
     */
    fun loginWithFacebook(userResponse: UserResponse): Observable<LegacySession> {
        return publicFavorApi.loginFacebook(
            userResponse.id,
            userResponse.token,
            buildConfigData.versionName,
            "android",
            "consumer",
            aldabexMobileUid
        ).concatMap { response ->
            updateAuth(response.id, response.favorToken)

            // Holds the same token and user id that updateAuth just stored, so the legacy session
            // carries the key now in use.
            val key = AuthKey(value = response.favorToken, userId = response.id)
            // Because of first(), the result carries one session even if bootstrap emits more. A
            // session whose market is null maps to sessionWithoutLocation(user, key), and any
            // other session keeps its market and location.
            bootstrapInteractor.bootstrap().first().map { session ->
                if (session.market != null) LegacySession.sessionWithLocation(session.user, session.market, session.sessionLocation, key)
                else LegacySession.sessionWithoutLocation(session.user, key)
            }
        }
    }

    /**
     * Registers as [registerWithMobile] does, with the Facebook account the customer signs up with.
     */
    fun registerFacebook(
        username: String?,
        password: String?,
        firstName: String?,
        lastName: String?,
        phone: String?,
        promoCode: String?,
        facebookId: String?,
        facebookToken: String?
    ): Observable<UserJson> {
        return publicFavorApi.registerFacebook(
            username,
            password,
            "01/01/1900",
            phone,
            firstName,
            lastName,
            "Android",
            promoCode,
            facebookId,
            facebookToken,
            buildConfigData.versionName,
            "android",
            "consumer",
            aldabexMobileUid
        ).doOnNext { response -> updateAuth(response.id, response.favorToken) }
    }

    /**
     * Does nothing when ssoToken or externalId is blank or favorToken is null or blank. Otherwise
     * it starts with retry set, so the link is attempted at most twice.
     */
    @Throws(LinkSsoException::class)
    suspend fun linkSsoAccountWithRetry(
        ssoToken: String,
        externalId: String,
        favorToken: String?,
        ssoClient: String
    ) {
        if (ssoToken.isNotBlank() && externalId.isNotBlank() && !favorToken.isNullOrBlank()) {
            linkSsoAccount(ssoToken, externalId, favorToken, true, ssoClient)
        }
    }

    // Cancellation fails immediately; other errors are retried once when retry is set.
    @Throws(LinkSsoException::class)
    private suspend fun linkSsoAccount(
        ssoToken: String,
        externalId: String,
        favorToken: String,
        retry: Boolean,
        ssoClient: String
    ) {
        val LINKING_FAILED = "Unable to link your account. Please try again."
        try {
            val response = ssoService.linkSsoAccount(
                ssoClient,
                externalId,
                ssoToken,
                favorToken
            )

            // Turns a non-2xx response into an HttpException so that it takes the same catch and
            // retry path as a thrown error. For example, a 500 throws, retry is true and a second
            // call follows; a second 500 becomes a LinkSsoException wrapping that HttpException.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        } catch (e: CancellationException) {
            throw LinkSsoException(LINKING_FAILED, e)
        } catch (e: Exception) {
            if (!retry) {
                throw LinkSsoException(
                    LINKING_FAILED,
                    cause = e
                )
            }

            // Passes false, which ends the recursion after this second attempt.
            linkSsoAccount(ssoToken, externalId, favorToken, false, ssoClient)
        }
    }

    /**
     * Sends the current push token with type "gcm"; the interceptor and key provider are left as
     * they are.
     */
    fun logout(): Single<Void> {
        return authService.logout(chatTokenManager.fcmPushToken, "gcm")
    }

    /**
     * Called by every sign-in and registration path here, and public so other callers can install
     * a token. The Aldabex account is set before the login action is tracked.
     */
    fun updateAuth(userId: String, token: String?) {
        aldabex.setAccountUid(id = userId)
        aldabex.trackAction(type = TrackType.ACCOUNT_LOGIN)

        val key = AuthKey(value = token, userId = userId)
        // A null token throws here after Aldabex has already recorded the login, and before the
        // auth key provider is updated.
        favorRequestInterceptor.setLoggedInJWT(LoggedInJWT.create(requireNotNull(key.value)))
        // setKey() yields an action that is invoked at once with the new key, after the
        // interceptor already holds the matching JWT.
        favorAuthKeyProvider.setKey().call(key)
    }

    /**
     * Sends the password to the API as is and returns its rating unchanged.
     */
    suspend fun getPasswordStrength(password: String): PasswordStrength {
        return publicFavorApi.getPasswordStrength(password)
    }

    suspend fun requestMfaCode(email: String): MfaCodeResponse {
        // Exactly one of email and phone is sent; the other is null.
        return publicFavorApi.requestMfaCode(email = email, phone = null, type = "sms")
    }

    suspend fun requestEmailMfaCode(phone: String): MfaCodeResponse {
        // Mirrors requestMfaCode with the phone set and the email null.
        return publicFavorApi.requestMfaCode(email = null, phone = phone, type = "email")
    }

    companion object
}
