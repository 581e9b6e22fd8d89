/*
 * Logs the user out by resetting per-user state across networking, auth, flags, caches, analytics
 * and tracking. logout runs all clearing at once when called, then returns the auth key stream.
 * clearAppUserData can also be used on its own when only the wipe is needed.
 */
package com.nortavo.neighborfavor.bl.session.interactors

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.TrackType
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore
import rx.Observable

@Suppress("LongParameterList")
class LogoutInteractor(
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val networkCacheHandler: NetworkCacheHandler,
    private val userRepository: UserRepository,
    private val sessionRepository: SessionRepository,
    private val idVerificationData: IDVerificationData,
    private val analyticsEventManager: AnalyticsEventManager,
    private val aldabex: Aldabex,
    private val flagManager: FeatureFlagManager,
    private val featureFlagContextCreator: FeatureFlagMultiContextCreator,
    private val authenticationRepository: AuthenticationRepository,
    private val recentSearchesDataStore: RecentSearchesDataStore,
    private val favorRequestInterceptor: FavorRequestInterceptor,
    private val punchTrackerUseCase: PunchTrackerUseCase,
    private val loyaltyRepository: LoyaltyRepository,
) {
    /**
     * Clearing happens immediately at call time, not on subscription, so state is wiped even if
     * the returned observable is never subscribed.
     */
    fun logout(): Observable<AuthKey> {
        // clear out app data related to the logged in user
        clearAppUserData()
        return favorAuthKeyProvider.key
    }

    fun clearAppUserData() {
        // The interceptor is notified before any credential is removed, and its JWT is nulled only
        // after the key provider is cleared. Keep this order when adding steps.
        favorRequestInterceptor.beginLogout()
        favorAuthKeyProvider.clear()
        favorRequestInterceptor.setLoggedInJWT(null)
        authenticationRepository.clearAuthForm()
        recentSearchesDataStore.clearAsync()
        // This runs after the key and JWT are reset, so the new flag context is created with those
        // already cleared.
        flagManager.initialize(featureFlagContextCreator.invoke())
        networkCacheHandler.clearAll()
        sessionRepository.clear()
        userRepository.clear()
        idVerificationData.clearData()
        analyticsEventManager.clearAllSequences()
        // The logout action is tracked before the account uid is reset, so the event is recorded
        // while the old uid is still set.
        aldabex.trackAction(TrackType.ACCOUNT_LOGOUT)
        aldabex.setAccountUid("")

        // These loyalty and punch cache resets come after the tracking calls and do not depend on
        // the steps above.
        punchTrackerUseCase.invalidatePunchCache()
        loyaltyRepository.invalidateCacheAsync()

        FavorLog.d("LogoutInteractor", "appUserData cleared")
    }
}
