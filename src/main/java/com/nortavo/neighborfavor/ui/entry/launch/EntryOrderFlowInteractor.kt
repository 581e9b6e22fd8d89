/*
 * Picks the screen the app opens after launch and returns it as a DeferredIntent. startEntry first
 * asks the public API for the current app version and throws UpgradeAvailableException when a
 * warning comes back; both entry points then bootstrap the session, read the auth key and branch
 * on it. Logged-out users get sign-in or an UnauthorizedException, while logged-in users get
 * feature flags and chat setup, then an ordered chain of checks: onboarding deeplink, location
 * permission, phone verification, then location, market and outstanding deeplink. Steps run on the
 * IO dispatcher, and background tasks go on appScope so the returned intent does not wait for
 * them. The instance registers itself as the chat token listener when built and pushes the
 * resulting token to the user repository.
 */
package com.nortavo.neighborfavor.ui.entry.launch

import android.content.SharedPreferences
import com.brivodor.delivery.shared.chat.ApplicationType
import com.brivodor.delivery.shared.chat.ChatTokenManager
import com.brivodor.delivery.shared.chat.ChatTokenRequestListener
import com.brivodor.delivery.shared.chat.network.DataResult
import com.brivodor.delivery.shared.chat.network.TokenRegistrationRequest
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.exceptions.UpgradeAvailableException
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInActivity
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService.SplashScreenEvents
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkResponse
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
import com.nortavo.neighborfavor.features.punch.card.data.api.CheckRewardBalanceUseCase
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.tools.rx.await
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsActivity
import com.nortavo.neighborfavor.utils.LocationPermissionHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

private const val LOG_TAG = "EntryOrderFlowInteractor"
/**
 * Preference key read at logged-out startup; when it is true, the user is sent to sign-in once and
 * the key is reset to false.
 */
private const val UNAUTHORIZED_401_LOGOUT = "unauthorized_401_logout"

class EntryOrderFlowInteractor(
    private val activeMarketProvider: ActiveMarketProvider,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val locationProvider: LocationProvider,
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferences,
    private val addressRepository: AddressRepository,
    private val deeplinkRepository: DeeplinkRepository,
    private val routeBranchDeeplink: RouteBranchDeeplink,
    private val bootstrapInteractor: BootstrapInteractor,
    private val publicFavorApi: PublicFavorApi,
    private val networkCacheInteractor: NetworkCacheInteractor,
    private val featureFlagManager: FeatureFlagManager,
    private val featureFlagContextCreator: FeatureFlagMultiContextCreator,
    private val chatTokenManager: ChatTokenManager,
    private val appScope: AppScope,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val homeDestinationWrapper: HomeDestinationWrapper,
    private val dispatcherProvider: DispatcherProvider,
    private val splashScreenTraceService: SplashScreenTraceService,
    private val checkRewardBalanceUseCase: CheckRewardBalanceUseCase,
    private val loyaltyNavigation: LoyaltyNavigation,
    private val homeNavFeatureFlagsProvider: HomeNavFeatureFlagsProvider
) : ChatTokenRequestListener {
    /**
     * Registered at construction so token requests raised by the chat token manager reach
     * onChatTokenRequestCreated.
     */
    init {
        chatTokenManager.setChatTokenRequestListener(this)
    }

    suspend fun startEntry(): DeferredIntent {
        val versionResponse = publicFavorApi.getCurrentAppVersion()

        // A non-null warning means an upgrade is offered; the exception carries the warning and
        // distribution URL so the caller can prompt, and startEntryWithoutUpgradePrompt skips this
        // check entirely.
        if (versionResponse.warning != null) {
            throw UpgradeAvailableException(versionResponse.warning, versionResponse.distributionURL)
        }

        return getBootstrapIntent()
    }

    suspend fun startEntryWithoutUpgradePrompt(): DeferredIntent {
        return getBootstrapIntent()
    }

    /**
     * Takes the first session the bootstrap emits and passes its market, which may be null, on to
     * the auth check.
     */
    private suspend fun getBootstrapIntent(): DeferredIntent = withContext(dispatcherProvider.io) {
        // Bootstrap the user
        val session = FlowX.first(bootstrapInteractor.bootstrap().asFlow())

        // Determine if the user is logged in
        getUserStateIntent(session.market)
    }

    private suspend fun getUserStateIntent(market: Market?) = withContext(dispatcherProvider.io) {
        val authKey = FlowX.first(favorAuthKeyProvider.getKey().asFlow())

        // A logged-out key never triggers user-dependent initialization; it only yields sign-in or
        // an exception.
        if (authKey.isLoggedOut) {
            getLoggedOutIntent()
        } else {
            // We’re going to init some stuff that relies on user ID, so pass it in
            val userId = authKey.userId.orEmpty()
            val marketId = market?.id
            initializeWith(userId, marketId)

            getLoggedInUserIntent(authKey)
        }
    }

    /**
     * Initializes various object that depend on user ID
     */
    private suspend fun initializeWith(userId: String, marketId: String?) {
        // Feature flags get the user and market context before the home nav flags load and chat
        // token registration starts; an empty ID skips all three.
        if (userId.isNotEmpty()) {
            initializeFlagManager(userId, marketId)
            homeNavFeatureFlagsProvider.load()
            initializeChatTokenManager(userId)
        }
    }

    private fun initializeFlagManager(userId: String, marketId: String?) {
        val context =
            featureFlagContextCreator.invoke(userId, marketId)
        featureFlagManager.initialize(context)
    }

    private fun initializeChatTokenManager(userId: String) {
        // Launched on appScope so entry does not wait for registration, and a failure is only
        // logged.
        appScope.launch(dispatcherProvider.io) {
            runCatching {
                chatTokenManager.registerPushTokenForInAppChat(
                    ApplicationType.CONSUMER,
                    userId
                )
            }.onFailure {
                // Cancellation is rethrown so runCatching does not swallow the scope being
                // cancelled.
                if (it is CancellationException) throw it
                Madera.e(LOG_TAG, "registerPushTokenForInAppChat failed", it)
            }
        }
    }

    private fun getLoggedOutIntent(): DeferredIntent {
        // Example: a stored true returns the sign-in intent and writes false, so the next
        // logged-out launch throws instead.
        if (sharedPreferences.getBoolean(UNAUTHORIZED_401_LOGOUT, false)) {
            sharedPreferences.edit().putBoolean(UNAUTHORIZED_401_LOGOUT, false).apply()
            return MobileSignInActivity.createDeferredIntent()
        }

        // Any other logged-out state surfaces as UnauthorizedException for the caller to handle.
        throw UnauthorizedException()
    }

    private suspend fun getLoggedInUserIntent(
        authKey: AuthKey
    ) = withContext(dispatcherProvider.io) {
        splashScreenTraceService.update(SplashScreenEvents.DETERMINE_AUTHORIZATION)
        // The user is null when the key has no user ID or the fetch emits nothing.
        val user = authKey.userId?.let {
            userRepository.fetch(it, false).asFlow().firstOrNull()
        }

        // Checks run in order and the first match wins, so the onboarding deeplink outranks the
        // permission request and phone verification; a missing email is passed as an empty string.
        if (isFavorGoldPartner()) {
            val userEmail = user?.email.orEmpty()
            loyaltyNavigation.getValuePropositionDeferredIntent(userEmail)
        } else if (locationPermissionHelper.shouldRequestLocationPermission()) {
            // Request location permissions
            splashScreenTraceService.update(SplashScreenEvents.PROGRESS_TO_LOCATION_REQUEST)
            RequestPermissionsActivity.createDeferred()
        } else if (user?.isVerified == false) {
            // Pass verify phone
            splashScreenTraceService.update(SplashScreenEvents.PROGRESS_TO_PHONE_VERIFICATION)
            PostLoginPhoneVerificationActivity.newDeferredIntent()
        } else {
            splashScreenTraceService.update(SplashScreenEvents.PHONE_VERIFIED)
            // The reward balance check starts in the background without being awaited, then the
            // location intent is computed.
            authKey.userId?.let { userId ->
                appScope.launch(dispatcherProvider.io) {
                    checkRewardBalanceUseCase.invoke(userId)
                }
            }

            // Return various location states for user (using new saved addresses feature)
            getLocationRelatedIntent()
        }
    }

    /**
     * Fetches the startup location, then the active market for its content coordinates; a null
     * location leaves the market null. With no market mode the address fallback is used, otherwise
     * the outstanding deeplink is routed or Discover is opened. Any non-cancellation failure also
     * falls back to the address picker.
     */
    private suspend fun getLocationRelatedIntent() = withContext(dispatcherProvider.io) {
        runCatching {
            val sessionLocation = Madera.trackAsyncSpan(
                "$LOG_TAG.sessionLocation",
                4
            ) { locationProvider.fetchForStartUp().asFlow().firstOrNull() }

            val activeMarket = Madera.trackAsyncSpan(
                "$LOG_TAG.activeMarket",
                4
            ) {
                sessionLocation?.let {
                    activeMarketProvider
                        .fetch(it.contentLat, it.contentLng, true)
                        .asFlow().firstOrNull()
                }
            }

            val outstandingDeeplink = deeplinkRepository.getOutstandingDeeplink()

            when {
                // Example: no startup location gives a null market, so marketMode is null and this
                // branch wins even when a deeplink is waiting.
                activeMarket?.marketMode == null -> {
                    Madera.i(LOG_TAG, "Calling LocationFallbackIntent because activeMarket was null")
                    getLocationFallbackIntent()
                }
                outstandingDeeplink == null -> homeDestinationWrapper
                    .newDeferredInstanceToDiscover()

                else -> routeDeeplinkToIntent(outstandingDeeplink)
            }
        }.getOrElse {
            if (it is CancellationException) throw it
            Madera.e(LOG_TAG, "Failed to compute location intent", it)
            getLocationFallbackIntent()
        }
    }

    private suspend fun routeDeeplinkToIntent(
        outstandingDeeplink: DeeplinkResponse
    ): DeferredIntent {
        return withContext(dispatcherProvider.io) {
            // The network cache is cleared and the deeplink removed before routing, so the
            // deeplink is consumed even when routing fails and Discover is shown instead.
            networkCacheInteractor.clearNetworkCache().await()
            deeplinkRepository.clearDeeplink()

            runCatching {
                Madera.i(LOG_TAG, "Routing deeplink: $outstandingDeeplink")
                routeBranchDeeplink(outstandingDeeplink)
            }.getOrElse {
                if (it is CancellationException) throw it
                Madera.e(LOG_TAG, "Failed to route deeplink, defaulting to Discover", it)
                homeDestinationWrapper.newDeferredInstanceToDiscover()
            }
        }
    }

    /**
     * Always yields an address screen: an empty saved list opens WhereAreYouActivity, a non-empty
     * one the saved list, and a fetch failure is wrapped in ConsumerUserMessageException for
     * logging before WhereAreYouActivity is returned.
     */
    private suspend fun getLocationFallbackIntent() = withContext(dispatcherProvider.io) {
        // Pass or fail, we want to launch the address picker
        runCatching {
            val addresses = FlowX.first(addressRepository.fetchList().asFlow())
            val templateIntent = if (addresses.isEmpty()) {
                WhereAreYouActivity.newDeferredIntent(true)
            } else {
                SavedAddressActivity.createFromEntry()
            }

            templateIntent
        }.onSuccess {
            Madera.i(LOG_TAG, "Returning address intent")
        }.getOrElse {
            if (it is CancellationException) throw it
            val exception = ConsumerUserMessageException(it)
            Madera.e(LOG_TAG, "Failed to compute address intent, asking for location", exception)
            WhereAreYouActivity.newDeferredIntent(true)
        }
    }

    /**
     * Chat token registration errors are only logged and do not affect the entry flow.
     */
    override fun onChatTokenRegistrationError(msg: String) {
        FavorLog.i(msg)
    }

    /**
     * Runs in the background: the token goes to the in-app chat endpoint, then is upserted as the
     * user's main push token. The second step runs whatever the first returns, and each failure is
     * logged on its own.
     */
    override fun onChatTokenRequestCreated(
        tokenRegistrationRequest: TokenRegistrationRequest,
        userId: String
    ) {
        appScope.launch(dispatcherProvider.io) {
            when (val result = userRepository.registerPushTokenForIAC(tokenRegistrationRequest)) {
                is DataResult.Success -> Madera.i(LOG_TAG, "Chat token successfully sent to BE")
                is DataResult.Error ->
                    Madera.e(
                        LOG_TAG,
                        "Register push token for IAC failed",
                        result.exception
                    )
            }

            // catch logs a failure of the upsert stream so it does not cancel appScope work.
            userRepository.upsertPushToken(userId, tokenRegistrationRequest.token)
                .asFlow()
                .catch { Madera.e(LOG_TAG, "Register push token for main app failed", it) }
                .collect {
                    Madera.i(LOG_TAG, "Successfully registered push token")
                }
        }
    }

    /**
     * True only when the outstanding deeplink's destination equals this fixed onboarding string;
     * reading it does not clear the deeplink, so the later deeplink routing can still see it.
     */
    fun isFavorGoldPartner(): Boolean {
        return deeplinkRepository.getOutstandingDeeplink()?.destination == "view-gold-heb-onboarding"
    }
}
