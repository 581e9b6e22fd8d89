/*
 * Runs the splash screen's startup and entry routing. startSession starts the splash trace, clears
 * analytics sequences and ID verification data, starts a Branch session, reads the advertising ID
 * and applies social-platform tracking data. onStartEntry asks the entry router for a launch
 * DeferredIntent and turns the outcome into one-time SplashEvents or persistent uiState.
 * isStartOfSession chooses between the normal entry route and the route without an upgrade prompt,
 * and progressFromUpgradeError switches it. appReadyGate is marked ready on the success path and
 * on every failure path except the unauthorized one.
 */
package com.nortavo.neighborfavor.feature.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braze.Braze
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.exceptions.UserMessageException
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform
import com.nortavo.neighborfavor.analytics.platforms.segment.services.AdTrackingIdService
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.exceptions.UpgradeAvailableException
import com.nortavo.neighborfavor.feature.braze.BrazeManager
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInActivity
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchWrapper
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.utils.AppReadyGate
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * braze is only a constructor parameter, not a property, because it is used just once in init to
 * request a content card refresh.
 */
class SplashViewModel(
    private val entryRouter: EntryOrderFlowInteractor,
    private val analyticsEventManager: AnalyticsEventManager,
    private val idVerificationData: IDVerificationData,
    private val branchWrapper: BranchWrapper,
    private val homeDestinationWrapper: HomeDestinationWrapper,
    private val splashScreenTraceService: SplashScreenTraceService,
    private val adTrackingIdService: AdTrackingIdService,
    private val debugFlagProvider: DebugFlagProvider,
    private val loyaltyNavigation: LoyaltyNavigation,
    private val appReadyGate: AppReadyGate,
    private val brazeManager: BrazeManager,
    private val segmentAnalyticsPlatform: SegmentAnalyticsPlatform,
    private val dispatcher: CoroutineDispatcher,
    braze: Braze,
) : ViewModel() {

    /**
     * Holds the splash content and button flags, which survive screen recreation because they live
     * in the ViewModel rather than in events.
     */
    private val _uiState = MutableStateFlow(SplashState())
    val uiState: StateFlow<SplashState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until the UI receives it. With
     * receiveAsFlow, each event goes to exactly one collector instead of being replayed.
     */
    private val _event = Channel<SplashEvent>()
    internal val events: Flow<SplashEvent> = _event.receiveAsFlow()

    /**
     * Starts true and is set false only by progressFromUpgradeError. It also becomes the Branch
     * force-new-session extra.
     */
    private var isStartOfSession = true

    init {
        braze.requestContentCardsRefresh()
        viewModelScope.launch {
            // Because the channel has no buffer, this send waits for the UI to start collecting,
            // so the INITIALIZING trace update below happens only after that.
            _event.send(SplashEvent.NoAction)
            splashScreenTraceService.update(SplashScreenTraceService.SplashScreenEvents.INITIALIZING)
        }
    }

    private suspend fun startEntry() {
        splashScreenTraceService.update(SplashScreenTraceService.SplashScreenEvents.START_ENTRY_ROUTE)
        // Every non-cancellation failure from the router becomes a Result failure and is routed
        // through handleException instead of crashing the coroutine.
        val result: Result<DeferredIntent> =
            try {
                Result.success(entryRouter.startEntry())
            } catch (e: CancellationException) {
                // Cancellation must reach the coroutine instead of becoming a failure result
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        // A failure is wrapped in ConsumerUserMessageException, while a success passes through
        // unchanged.
        val userResult =
            result.exceptionOrNull()?.let { Result.failure<DeferredIntent>(ConsumerUserMessageException(it)) }
                ?: result
        // The gate is marked ready before the intent event is sent, because the send may suspend
        // until the UI collects it.
        userResult.onSuccess { launchIntent ->
            appReadyGate.markReady()
            _event.send(SplashEvent.IntentReceived(launchIntent))
        }.onFailure { exception ->
            handleException(
                when (exception) {
                    is UserMessageException -> exception
                    else -> UserMessageException(exception)
                },
            )
        }
    }

    /**
     * Follows the same result handling as startEntry but calls the router's no-upgrade-prompt
     * entry and logs the intent it receives.
     */
    private suspend fun startEntryWithoutUpgradePrompt() {
        splashScreenTraceService.update(
            SplashScreenTraceService.SplashScreenEvents.START_ENTRY_WITHOUT_UPGRADE_PROMPT,
        )
        val result: Result<DeferredIntent> =
            try {
                Result.success(entryRouter.startEntryWithoutUpgradePrompt())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        val userResult =
            result.exceptionOrNull()?.let { Result.failure<DeferredIntent>(ConsumerUserMessageException(it)) }
                ?: result
        userResult.onSuccess {
            FavorLog.i(it.toString())
            appReadyGate.markReady()
            _event.send(SplashEvent.IntentReceived(it))
        }.onFailure {
            handleException(
                when (it) {
                    is UserMessageException -> it
                    else -> UserMessageException(it)
                },
            )
        }
    }

    /**
     * On the first call this runs startEntry. After progressFromUpgradeError it runs
     * startEntryWithoutUpgradePrompt, so the user is not shown the same upgrade prompt again.
     */
    fun onStartEntry() {
        viewModelScope.launch(dispatcher) {
            if (isStartOfSession) {
                startEntry()
            } else {
                startEntryWithoutUpgradePrompt()
            }
        }
    }

    /**
     * Only the unauthorized branch leaves appReadyGate unmarked. Instead of sending a one-time
     * event, it reveals the splash content and its get-started button through state.
     */
    private suspend fun handleException(exception: UserMessageException) {
        // Decides from the cause, not the wrapper, so any error whose cause is
        // UnauthorizedException or UpgradeAvailableException gets its own handling.
        when (val cause = exception.cause) {
            is UnauthorizedException -> {
                splashScreenTraceService.update(SplashScreenTraceService.SplashScreenEvents.UNAUTHORIZED)
                // This is kept in uiState rather than sent as an event, so the flags are still
                // there after the screen is recreated.
                _uiState.update { it.copy(presentContent = true, presentButton = true) }
            }
            is UpgradeAvailableException -> {
                // Marked before the send for the same reason as on the success path: the send can
                // suspend until the UI collects it.
                appReadyGate.markReady()
                splashScreenTraceService.update(SplashScreenTraceService.SplashScreenEvents.UPGRADE_AVAILABLE)
                _event.send(SplashEvent.UpgradeAvailable(cause))
            }
            else -> {
                appReadyGate.markReady()
                splashScreenTraceService.update(
                    SplashScreenTraceService.SplashScreenEvents.PROGRESS_FROM_UPGRADE_ERROR,
                )
                // If the exception carries no user message, the generic try-again string is shown
                // instead.
                _event.send(
                    SplashEvent
                        .GenericError(
                            exception.userMessageOrDefault(
                                stringModel(R.string.generic_error_try_again),
                            ),
                        ),
                )
            }
        }
    }

    /**
     * Records the START_ENTRY_ROUTE trace, then clears the flag before calling onStartEntry, so
     * the next attempt takes the no-upgrade-prompt route.
     */
    fun progressFromUpgradeError() {
        splashScreenTraceService.update(SplashScreenTraceService.SplashScreenEvents.START_ENTRY_ROUTE)
        isStartOfSession = false
        onStartEntry()
    }

    fun startSession(activity: Activity, intent: Intent?) {
        // The trace is started before any update so that the COLD_LAUNCH and later steps are
        // recorded against it.
        splashScreenTraceService.start()
        splashScreenTraceService.update(SplashScreenTraceService.SplashScreenEvents.COLD_LAUNCH)

        analyticsEventManager.clearAllSequences()

        // Clears ID verification data left over from an earlier session before the new entry flow
        // begins.
        idVerificationData.clearData()
        startBranchSession(activity, intent)
        getAdvertisingId(activity.applicationContext)
        setupSocialPlatformsData()
    }

    private fun startBranchSession(activity: Activity, intent: Intent?) {
        // On the first session this asks Branch to force a new session; later it writes false. If
        // the intent is null, no extra is written and a null intent is passed on.
        intent?.putExtra(BRANCH_FORCE_NEW_SESSION, isStartOfSession)
        branchWrapper.setupBranchIntegrationWithSegment()
        val initSessionBuilder =
            branchWrapper.getBranchSessionBuilder(
                activity,
            )
        branchWrapper.onSessionInit(initSessionBuilder, intent)
    }

    /**
     * Builds a new DeferredIntent each time it is read; it is not cached.
     */
    val homeDestination: DeferredIntent
        get() = homeDestinationWrapper.newDeferredInstanceToDiscover()

    private fun getAdvertisingId(applicationContext: Context) {
        // Adding the dispatcher to the scope's context keeps cancellation tied to the ViewModel
        // while moving the blocking advertising ID lookup onto that dispatcher.
        viewModelScope.launch(viewModelScope.coroutineContext + dispatcher) {
            val result: Result<String?> =
                try {
                    Result.success(
                        AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).run {
                            // If the user has limited ad tracking, the result is null and no ID is
                            // sent to either platform.
                            if (isLimitAdTrackingEnabled) {
                                null
                            } else {
                                id
                            }
                        },
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            val userResult =
                result.exceptionOrNull()?.let { Result.failure<String?>(ConsumerUserMessageException(it)) }
                    ?: result
            // Only success is handled, so a failed lookup simply leaves the advertising ID unset.
            userResult.onSuccess { advertisingId ->
                advertisingId?.let {
                    // The same ID is given to both Segment and Braze, so the two platforms share
                    // one advertising identifier.
                    segmentAnalyticsPlatform.applyAAIDPlugin(it)
                    brazeManager.setGoogleAdvertisingId(it)
                }
            }
        }
    }

    private fun setupSocialPlatformsData() {
        // The plugin is applied only when a conversion tracking ID exists and deep-link data is
        // present. A missing click_id or pixel_id is sent as the literal text null.
        if (adTrackingIdService.getUserConversionTrackingId() != null) {
            adTrackingIdService.getDeepLinkSocialPlatformsData()?.let {
                segmentAnalyticsPlatform.applyAdTrackingIdPlugin(
                    it["click_id"] ?: "null",
                    it["pixel_id"] ?: "null",
                )
            }
        }
    }

    /**
     * Chosen on each read: favor gold partners are sent to the loyalty value proposition with an
     * empty argument, and everyone else goes to phone sign-in.
     */
    val onGetStartedIntent: DeferredIntent
        get() = if (entryRouter.isFavorGoldPartner()) {
            loyaltyNavigation.getValuePropositionDeferredIntent("")
        } else {
            MobileSignInActivity.createDeferredIntent()
        }

    fun isDebug() = debugFlagProvider.isDebug()

    companion object {
        // The intent extra key that startBranchSession writes.
        private const val BRANCH_FORCE_NEW_SESSION = "branch_force_new_session"
    }
}
