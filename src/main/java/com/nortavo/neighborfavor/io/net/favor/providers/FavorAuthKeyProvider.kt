/*
 * Stores an auth key and a customer id in preferences from the injected factory and exposes them
 * as a UserSessionProvider. keyChanges combines the two RxSharedPreferences streams into AuthKey
 * values. session turns each AuthKey into a SessionState, shared eagerly in the app scope with the
 * latest state replayed. getKey and the synchronous getters read the same two preferences on
 * demand, setKey writes both values in one commit, and clear deletes both. Field initializers run
 * in declaration order, so sharedPreferences and rxSharedPreferences exist before session starts
 * collecting.
 */
package com.nortavo.neighborfavor.io.net.favor.providers

import android.app.Application
import android.content.SharedPreferences
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences
import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.bl.session.AuthenticationType
import com.nortavo.neighborfavor.tools.rx.asFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import rx.Observable
import rx.functions.Action1

/**
 * These are the preference names, and setKey writes under the same names so the Rx streams observe
 * its changes.
 */
private const val AUTH_KEY = "auth_key"
private const val CUSTOMER_ID = "customer_id"

open class FavorAuthKeyProvider(
    scope: AppScope,
    application: Application,
    authPreferencesFactory: AuthPreferencesFactory,
) : UserSessionProvider {
    /**
     * Each read creates a new Preference wrapper, and a missing value comes back as the empty
     * string, not null.
     */
    private val authKey: Preference<String>
        get() = rxSharedPreferences.getString(AUTH_KEY, "")
    private val customerId: Preference<String>
        get() = rxSharedPreferences.getString(CUSTOMER_ID, "")
    val sharedPreferences: SharedPreferences = authPreferencesFactory.create(application)
    private val rxSharedPreferences: RxSharedPreferences = RxSharedPreferences.create(sharedPreferences)
    /**
     * It is lazy and share()d, so one upstream subscription to both preferences serves every
     * collector. combineLatest emits only after each preference has emitted at least once.
     */
    private val keyChanges by lazy {
        Observable.combineLatest(
            authKey.asObservable(),
            customerId.asObservable(),
        ) { authKey, customerId ->
            AuthKey(authKey, customerId)
        }.share()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override val session: SharedFlow<SessionState> =
        with(FlowX) {
            keyChanges
                .asFlow()
                .mapLatest { session ->
                    when (session.authenticationType) {
                        // A logged-out key maps to NotAuthenticated without reading value or
                        // userId.
                        AuthenticationType.LOGGED_OUT -> SessionState.NotAuthenticated
                        AuthenticationType.ANONYMOUS -> {
                            SessionState.Authenticated(
                                requireNotNull(session.value),
                                SessionState.Authenticated.User.Anonymous,
                            )
                        }
                        AuthenticationType.LOGGED_IN -> {
                            val value = requireNotNull(session.value)
                            SessionState.Authenticated(
                                value,
                                SessionState.Authenticated.User.Real(requireNotNull(session.userId)),
                            )
                        }
                    }
                }.distinctUntilChanged()
                .shareIn(scope, SharingStarted.Eagerly, 1)
        }

    /**
     * Unlike keyChanges, this builds a fresh combination on each call, and first() completes it
     * after its first AuthKey.
     */
    open fun getKey(): Observable<AuthKey> =
        Observable.combineLatest(
            authKey.asObservable(),
            customerId.asObservable(),
        ) { authKey, customerId ->
            AuthKey(authKey, customerId)
        }.first()

    /**
     * Reads both stored values directly, and an absent one is the empty string.
     */
    open fun getKeySynchronous(): AuthKey {
        return AuthKey(authKey.get(), customerId.get())
    }

    /**
     * Returns whatever AuthKey.userId yields for the stored pair, which may be null.
     */
    fun getCustomerIdOrNullSynchronous(): String? {
        return getKeySynchronous().userId
    }

    /**
     * Property forms of the three getters above for Kotlin callers; their JVM names differ so
     * they do not clash with the functions.
     */
    val key: Observable<AuthKey>
        @JvmName("keyProperty") get() = getKey()

    val keySynchronous: AuthKey
        @JvmName("keySynchronousProperty") get() = getKeySynchronous()

    val customerIdOrNullSynchronous: String?
        @JvmName("customerIdOrNullSynchronousProperty") get() = getCustomerIdOrNullSynchronous()

    /**
     * Returns an action instead of writing now. Each call of the action puts both values and
     * commits once, but change notifications arrive per key. keyChanges may therefore briefly emit
     * the new value paired with the old id.
     */
    fun setKey(): Action1<in AuthKey> =
        Action1 { key ->
            val editor = sharedPreferences.edit()
            editor.putString(AUTH_KEY, key.value)
            editor.putString(CUSTOMER_ID, key.userId)
            // commit() writes synchronously on the calling thread.
            editor.commit()
        }

    /**
     * The two deletes are separate writes, so session may pass through a state with only the auth
     * key removed before settling.
     */
    fun clear() {
        authKey.delete()
        customerId.delete()
    }
}
