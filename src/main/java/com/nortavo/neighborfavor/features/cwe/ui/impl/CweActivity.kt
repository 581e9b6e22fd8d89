/*
 * Hosts the order-tracking screen for one favor. The activity renders a Compose screen from
 * several view-model state flows and sends each user action and screen event either to the view
 * model or out to other activities. It closes itself when the view model emits a domain state
 * whose navigation rules call for it. Two activity-result launchers, registered in onCreate, pass
 * payment-method and chat results back into the view model, and a lifecycle observer ties map
 * teardown, map refocus and subscription cancellation to destroy, resume and stop. The companion
 * builds launch Intents and DeferredIntents from the extras keys it defines, and the
 * AddCodeActionListener methods receive promo-code outcomes from the add-code dialog this activity
 * opens.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.android.play.core.review.ReviewManagerFactory
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay
import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeActionListener
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation
import com.nortavo.neighborfavor.features.cwe.data.api.models.AlertDialog
import com.nortavo.neighborfavor.features.cwe.data.api.models.BottomSheetChangeOrigin
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.shouldCloseCwe
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionExtraData
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionType
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.LocalMapConfig
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.models.CweMapConfig
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweAction
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweEvent
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweUiExceptions
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.MmoPromoComponent
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker
import com.nortavo.neighborfavor.features.promo.data.api.PromoCodeFailureDismissedAnalyticsEvent
import com.nortavo.neighborfavor.features.promo.data.api.PromoCodeSubmittedAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.notification.FavorNotificationPermissionManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

/**
 * Dependencies arrive by field injection and the view model is created lazily by viewModels() on
 * first access, so neither should be touched before super.onCreate runs.
 */
@SuppressLint("ParcelCreator")
@Suppress("ConvertObjectToDataObject")
@AndroidEntryPoint
class CweActivity : Hilt_CweActivity(), AddCodeActionListener {

    /**
     * Both launchers are lateinit and assigned in onCreate, where registerForActivityResult is
     * allowed; launching either before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inAppChatLauncher: ActivityResultLauncher<Intent>
    private lateinit var paymentMethodLauncher: ActivityResultLauncher<Intent>

    /**
     * Used directly for press events that need the full screen attributes bundle; simpler CTA
     * analytics go through the view model instead.
     */
    @Inject lateinit var analyticsEventManager: AnalyticsEventManager
    @Inject lateinit var favorNotificationPermissionManager: FavorNotificationPermissionManager
    @Inject lateinit var cweExternalNavigationHandler: CweExternalNavigationHandler
    @Inject lateinit var helpNavigation: HelpNavigation
    @Inject lateinit var addCodeNavigation: AddCodeNavigation
    @Inject lateinit var warningUtil: WarningUtil

    @Inject lateinit var homeNavigation: HomeNavigation
    @Inject lateinit var makeRightNavigation: MakeRightNavigation
    @Inject lateinit var makeRightScreenTracker: MakeRightScreenTracker
    /**
     * Scoped to this activity through viewModels(), so it outlives configuration changes while the
     * activity, its launchers and its lifecycle observer are recreated.
     */
    private val viewModel: CweViewModel by viewModels()

    /**
     * Each read of analyticsView builds a new object, and each read of screenAttributes builds a
     * new Bundle, so callers can add keys to the returned bundle without changing later reads.
     */
    override val analyticsView: AnalyticsView
        get() = object : AnalyticsView {
            override val screenId get() = AnalyticsScreenId.CWE.screenId
            override val screenAttributes: Bundle
                get() = Bundle().apply {
                    // Favor id and stage are read from the view model at the moment the bundle is
                    // built, so every event gets the current values rather than those at creation.
                    putString(AnalyticsAttributes.FAVOR_ID.value, viewModel.favorId)
                    putString(AnalyticsAttributes.FAVOR_STAGE.value, viewModel.favorStage.toString())
                }
        }

    /**
     * Composition is set up first, then the launchers and the lifecycle observer; the launchers
     * are only used from user actions, which come after composition is running.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setDebugPanelEnabled(false)

        // Created once per activity instance outside setContent, so every recomposition shares the
        // same config through LocalMapConfig.
        val mapConfig = CweMapConfig()
        setContent {
            // Each flow is collected only while the lifecycle is at least STARTED, so changes made
            // while stopped are picked up when the screen returns.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val showSuccessToast by viewModel.showPromoSuccessToast.collectAsStateWithLifecycle()
            val shouldRequestGoogleReview by viewModel.requestGoogleReview.collectAsStateWithLifecycle()
            // Holds the latest CweDomain, possibly null; it is captured by the onAction lambda, so
            // favor-cell clicks act on the domain of the latest recomposition.
            val cweMessageUi by viewModel.cweMessage.collectAsStateWithLifecycle()
            val mapUiState by viewModel.mapUiState.collectAsStateWithLifecycle()
            // Logs on every recomposition while the map state carries an error, and not at all
            // otherwise.
            if (mapUiState.error != null) Madera.d(TAG, "CWE mapUiState: $mapUiState")

            // Keyed on Unit, so the collector starts once when this content enters composition and
            // is not restarted by recomposition; the Boolean returned by handleCweNavigation is
            // ignored here.
            LaunchedEffect(Unit) {
                viewModel.cweNavigationMessage.collectLatest { event -> handleCweNavigation(event) }
            }

            // Re-runs each time the flag changes; a false value does nothing, and
            // displayGoogleInAppReviewModal resets the flag through the view model so a later true
            // fires again.
            LaunchedEffect(shouldRequestGoogleReview) {
                if (shouldRequestGoogleReview) {
                    displayGoogleInAppReviewModal()
                }
            }

            Theme {
                CompositionLocalProvider(LocalMapConfig provides mapConfig) {
                    // Actions receive the current domain snapshot as well, while events go
                    // straight to onEventHandler.
                    CweScreen(
                        state = uiState,
                        promoCodeApplied = showSuccessToast,
                        mapState = mapUiState,
                        onAction = { action -> onActionHandler(action, cweMessageUi) },
                        onEvent = ::onEventHandler,
                    )
                }
            }
        }

        // Only RESULT_OK refreshes the payment method body; a cancelled or other result leaves it
        // unchanged.
        paymentMethodLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.updatePaymentMethodBody()
            }
        }
        // Runs for every result code, so the chat is marked read even when the user just backs
        // out.
        inAppChatLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.readChatMessage()
        }

        // ON_DESTROY sends OnMapDestroyed through the same handler the screen uses, ON_RESUME
        // replays the auto-focus action as if it were tapped, and ON_STOP cancels view-model
        // subscriptions; every other event, ON_CREATE included, hits else and is ignored.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> onEventHandler(CweEvent.OnMapDestroyed)
                    Lifecycle.Event.ON_RESUME -> viewModel.onCweAction(CweAction.OnMapAutoFocusClicked)
                    Lifecycle.Event.ON_STOP -> viewModel.cancelSubscriptions()
                    else -> return
                }
            }
        })
        // Runs on every onCreate, so it also runs again when a configuration change recreates the
        // activity.
        viewModel.expireActiveOrdersCache()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on each resume with the current favor id; onDestroy clears it before calling
        // super.onDestroy.
        makeRightScreenTracker.trackScreen(AnalyticsScreenId.CWE.screenId, viewModel.favorId)
    }

    override fun onDestroy() {
        makeRightScreenTracker.clearScreen()
        super.onDestroy()
    }

    /**
     * putExtra returns the launching intent itself, so the caller gets all original extras plus
     * KEY_FAVOR_ID as the result; setResult must come before finish for the result to be
     * delivered.
     */
    private fun exitCwe() {
        val result = intent.putExtra(KEY_FAVOR_ID, viewModel.favorId)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Tests its rules in order and acts on the first one that matches, returning true when it
     * navigated or closed and false otherwise. For example, stage 3.0f, paid, not a return and not
     * rated opens the rate screen and exits. The same state with isRated true skips that branch,
     * cannot match 4.125f, and returns false unless failed-order instructions are present. A
     * domain that satisfies shouldCloseCwe never reaches the rating rule.
     */
    internal fun handleCweNavigation(cweDomain: CweDomain): Boolean {
        Madera.d(TAG, "handleCweNavigation: $cweDomain")

        return when {
            cweDomain.shouldCloseCwe() -> {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.cwe_favor_has_completed),
                    Toast.LENGTH_SHORT,
                ).show()
                exitCwe()
                true
            }

            // Stages are compared with ==, so only exactly 3.0f matches here, and only exactly
            // 4.125f matches below.
            cweDomain.stage == 3.0f && cweDomain.isPaid && !cweDomain.isReturn && !cweDomain.isRated -> {
                val intent = cweExternalNavigationHandler.getRateFavorIntent(
                    context = this,
                    favorId = viewModel.favorId,
                    favorTitle = "",
                    fromOrderTracking = true,
                    isPunchRewardEligible = cweDomain.favor.isPunchCardEligible &&
                        viewModel.showRewardDelta == 1,
                )
                // The punch tracker cache is invalidated before exiting, so it is cleared only
                // when the rate screen is opened. Punch reward eligibility needs both punch card
                // eligibility and a showRewardDelta of exactly 1.
                startActivity(intent, ActivityTransitionData.slideRight)
                viewModel.invalidatePunchTrackerCache()
                exitCwe()
                true
            }

            // Once this stage matches, when stops looking, so without a deferred intent the result
            // is false and the failed-order rule is never tested.
            cweDomain.stage == 4.125f -> {
                cweDomain.deferredIntent?.let { deferredIntent ->
                    startActivity(deferredIntent.buildIntent(this))
                    // Calls finish instead of exitCwe, so this path sets no result carrying
                    // KEY_FAVOR_ID.
                    finish()
                    true
                } ?: false
            }

            // Only the MakeRight variant of the instruction data navigates; any other data returns
            // false. This branch opens the apology screen without finishing this activity.
            cweDomain.specialInstructions?.type == SpecialInstructionType.FAILED_ORDER -> {
                val specialInstructionExtraData = cweDomain.specialInstructions?.data
                if (specialInstructionExtraData is SpecialInstructionExtraData.MakeRight) {
                    val weSorry: WeSorryDto = specialInstructionExtraData.data
                    makeRightNavigation.navigateToWeSorry(this, viewModel.favorId, weSorry)
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Handles every CweAction. Several are passed unchanged to viewModel.onCweAction, and the rest
     * send analytics, start activities or change dialog state. The cweDomain argument is used only
     * for favor-cell clicks.
     */
    private fun onActionHandler(action: CweAction, cweDomain: CweDomain?) {
        when (action) {
            is CweAction.OnCloseClicked -> exitCwe()
            is CweAction.OnHelpClicked -> {
                viewModel.sendHelpButtonPressAnalytics()
                startActivity(
                    helpNavigation.getHelpIntent(this, viewModel.favorId, false),
                    ActivityTransitionData.slideRight,
                )
            }
            is CweAction.OnTryAgainClicked -> viewModel.refreshCwe(showLoading = true)
            is CweAction.OnCtaPayFavorClicked -> viewModel.onCweAction(action)
            is CweAction.OnCtaBrowseClicked -> {
                viewModel.sendCtaAnalytics(
                    AnalyticsElementId.BROWSE_RESTAURANTS_CTA,
                    AnalyticsEventId.BROWSE_RESTAURANTS_PRESS,
                )
                // CLEAR_TASK together with NEW_TASK starts home in a fresh task and clears the
                // current one; exitCwe still runs afterwards to set the result and finish this
                // activity.
                val intent = homeNavigation.getHomeDeferredIntent(Bundle().apply { putInt("key_destination", 0) })
                    .build()
                    .buildIntent(this)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                exitCwe()
            }
            is CweAction.OnCtaReOrderClicked -> viewModel.onCweAction(action)
            is CweAction.OnCtaReviewClicked -> viewModel.onCweAction(action)
            is CweAction.OnCtaTryAgainClicked -> viewModel.onCweAction(action)
            is CweAction.OnTipSelected -> viewModel.checkForValidTipAmount(action.tipSelectedEvent)
            is CweAction.OnTipWarningConfirmed -> viewModel.confirmTipWarning()
            is CweAction.OnTipWarningDismissed -> viewModel.dismissTipWarning()
            is CweAction.OnViewReceiptPress -> onViewReceiptPress(action.display)
            is CweAction.OnTooltipPressed -> onTooltipPress(action.checkoutContentAction)
            is CweAction.OnAddPromoCodePress -> onAddPromoCodePressed()
            is CweAction.OnDismissErrorDialog -> viewModel.dismissErrorDialog()
            is CweAction.OnDismissAlertDialog -> viewModel.dismissAlertDialog()
            is CweAction.OnFavorCellClicked -> {
                // Ignored while no domain has been received.
                cweDomain?.let { handleFavorCellAction(action.clickAction, it) }
            }
            is CweAction.OnMapAutoFocusClicked -> viewModel.onCweAction(action)
            is CweAction.OnMapMoved -> viewModel.onCweAction(action)
            is CweAction.OnBottomSheetAutoAdjusted -> {
                viewModel.sendBottomSheetAnalytics(
                    action.position,
                    BottomSheetChangeOrigin.AUTO,
                )
            }
            is CweAction.OnBottomSheetPositionedByUser -> {
                viewModel.sendBottomSheetAnalytics(
                    action.position,
                    BottomSheetChangeOrigin.MANUAL,
                )
            }
            is CweAction.OnEnableNotificationsClicked -> {
                // The localized button title is what the analytics receive, then the warning is
                // dismissed, and only then are the system notification settings opened.
                val actionTitle = getString(R.string.cwe_enable_in_settings)
                handleNotificationPermissionWarningAction(actionTitle)
                favorNotificationPermissionManager.goToNotificationsSettings()
            }
            is CweAction.OnDismissNotificationPermissionWarning -> {
                val actionTitle = getString(R.string.cwe_not_now)
                handleNotificationPermissionWarningAction(actionTitle)
            }
            is CweAction.OnMmoPromoClicked -> {
                // The lambda fills structured log fields with the remaining time and the component
                // name.
                Madera.d(TAG, "MMO Promo Clicked") { fields ->
                    fields["remaining_seconds"] = action.remainingSeconds.toString()
                    fields["component"] = action.component.name
                }
                navigateToMmoCollection(
                    collectionId = action.collectionId,
                    remainingSeconds = action.remainingSeconds,
                    component = action.component,
                )
            }
            is CweAction.OnFavorTabSelected -> viewModel.onCweAction(action)
        }
    }

    /**
     * Turns loading on synchronously, then a lifecycle-scoped coroutine runs the offer handling,
     * resolves the collection intent and opens it, so the overlay covers both steps. The call that
     * hides the overlay runs only when the coroutine reaches its end.
     */
    private fun navigateToMmoCollection(
        collectionId: Int,
        remainingSeconds: Long,
        component: MmoPromoComponent,
    ) {
        // Show the full-screen loading overlay while the collection route is resolved.
        viewModel.showFullScreenLoading(true)
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                viewModel.handleMmoOfferClicked(collectionId, remainingSeconds, component)

                val collectionDetailsIntent = cweExternalNavigationHandler.getCollectionsIntent(
                    context = this@CweActivity,
                    collectionId = collectionId,
                )

                // Only navigate when an intent could be resolved.
                if (collectionDetailsIntent != null) {
                    startActivity(collectionDetailsIntent, ActivityTransitionData.slideRight)
                }
                viewModel.showFullScreenLoading(false)
            }
        }
    }

    /**
     * Matches the cell's actionId against the three companion ids, and any other id does nothing.
     * Payment and chat go through launchers so their results reach the callbacks registered in
     * onCreate, while order summary is started without a result.
     */
    private fun handleFavorCellAction(clickAction: ClickAction, cweDomain: CweDomain) {
        when (clickAction.actionId) {
            ACTION_PAYMENT_METHOD -> {
                viewModel.sendCtaAnalytics(
                    AnalyticsElementId.PAYMENT_METHOD_CELL,
                    AnalyticsEventId.PAYMENT_METHOD_PRESS,
                )
                val intent = cweExternalNavigationHandler.getPaymentMethodIntent(this)
                paymentMethodLauncher.launch(intent, ActivityTransitionData.slideRight)
            }
            ACTION_RUNNER_CHAT -> {
                // Favor and Runner Chat
                viewModel.sendCtaAnalytics(
                    AnalyticsElementId.CHAT_BUTTON,
                    AnalyticsEventId.CHAT_CONTACT_PRESS,
                    AnalyticsAttributes.CONTACT_TYPE to "contact_runner_chat",
                )
                // Assumes runner-chat cells carry a Contact, and any other actionData type throws
                // ClassCastException. Missing chat credentials or phone number become empty
                // strings, so the chat screen still launches.
                val sendbirdData = clickAction.actionData as Contact
                val intent = cweExternalNavigationHandler.getInAppChatIntent(
                    context = this,
                    userId = sendbirdData.sendbird?.userId ?: "",
                    favorId = viewModel.favorId,
                    sessionToken = sendbirdData.sendbird?.sessionToken ?: "",
                    channelUrl = sendbirdData.sendbird?.channelUrl ?: "",
                    headerTitle = sendbirdData.contactName,
                    headerPhoneNumber = sendbirdData.phoneNumber ?: "",
                    supportChat = false,
                )
                inAppChatLauncher.launch(intent, ActivityTransitionData.slideRight)
            }
            ACTION_ORDER_SUMMARY -> {
                val merchantId = cweDomain.merchantId
                viewModel.sendCtaAnalytics(
                    AnalyticsElementId.ORDER_SUMMARY_CELL,
                    AnalyticsEventId.ORDER_SUMMARY_PRESS,
                )
                val intent = cweExternalNavigationHandler.getOrderSummaryIntent(
                    this,
                    viewModel.favorId,
                    merchantId,
                )
                startActivity(intent, ActivityTransitionData.slideRight)
            }
        }
    }

    /**
     * Also called by the lifecycle observer with OnMapDestroyed, so both the loaded and destroyed
     * map events reach viewModel.onMapCweEvent through this single path.
     */
    internal fun onEventHandler(event: CweEvent) {
        when (event) {
            is CweEvent.OnMapLoaded, is CweEvent.OnMapDestroyed -> viewModel.onMapCweEvent(event)
            is CweEvent.OnSpecialInstructionDisplayed -> viewModel.trackSpecialInstructionsDisplayed(
                event.type,
            )
            is CweEvent.OnMmoOfferExpired -> {
                Madera.d(TAG, "MMO offer expired")
                viewModel.handleMmoOfferExpired()
            }
        }
    }

    /**
     * The press event carries the current favor id and stage from screenAttributes and is sent
     * before the receipt screen opens.
     */
    private fun onViewReceiptPress(display: CheckoutContentDisplay) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.CWE.screenId,
                elementId = AnalyticsElementId.VIEW_RECEIPT_TEXT.elementId,
                eventId = AnalyticsEventId.VIEW_RECEIPT_PRESS.eventId,
                params = analyticsView.screenAttributes,
            ),
        )
        startActivity(
            cweExternalNavigationHandler.getPhysicalReceiptIntent(this, display),
            ActivityTransitionData.slideRight,
        )
    }

    private fun onTooltipPress(action: CheckoutContentAction) {
        // When the action has no warning announcement, nothing happens at all, including the
        // analytics event.
        action.warning?.announcement?.let {
            // This bundle can take the extra warning id because each read of screenAttributes
            // builds a new one.
            val screenAttributes = analyticsView.screenAttributes
            screenAttributes.putString(
                AnalyticsAttributes.WARNING_ID.value,
                action.warning?.id,
            )
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = AnalyticsScreenId.CWE.screenId,
                    elementId = AnalyticsElementId.RECEIPT_TOOLTIP.elementId,
                    eventId = AnalyticsEventId.RECEIPT_TOOLTIP_PRESS.eventId,
                    params = screenAttributes,
                ),
            )
            viewModel.showAlertDialog(
                AlertDialog(
                    title = it.title,
                    body = it.description,
                ),
            )
        }
    }

    /**
     * Resets the promo success toast state before opening the dialog; this activity is passed as
     * the listener, so the outcome comes back through the AddCodeActionListener methods below.
     */
    private fun onAddPromoCodePressed() {
        viewModel.sendCtaAnalytics(
            AnalyticsElementId.ADD_PROMO_CODE_TEXT,
            AnalyticsEventId.ADD_PROMO_CODE_PRESS,
        )
        viewModel.showPromoSuccessToast(isShowPromoSuccessMessage = false)
        addCodeNavigation.showAddCodeDialog(
            fragmentManager = supportFragmentManager,
            listener = this,
            merchantIdBundle = null,
        )
    }

    private fun handleNotificationPermissionWarningAction(actionTitle: String) {
        // Notifications turned off give the disabled label, and any other case gives the muted
        // label.
        val notificationPermission = if (!favorNotificationPermissionManager.areNotificationsOn()) {
            "disabled-notification-permissions"
        } else {
            "muted-notification-permissions"
        }
        viewModel.sendNotificationPermissionWarningAnalytics(
            actionTitle = actionTitle,
            notificationPermission = notificationPermission,
        )
        // Dismissed only after the analytics call, so the event reflects the warning that was
        // shown.
        viewModel.dismissNotificationPermissionWarning()
    }

    /**
     * Asks Play for review info asynchronously and launches the review flow only if that request
     * succeeds; both outcomes are only logged, with nothing returned to the view model.
     */
    private fun displayGoogleInAppReviewModal() {
        Madera.d(TAG, "Google Play In-App Review flow requested")
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            when {
                task.isSuccessful -> {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(this, reviewInfo)
                        .addOnCompleteListener {
                            Madera.d(TAG, "Google Play In-App Review flow completed")
                        }
                }
                else -> Madera.d(TAG, "Error with Google Play In-App Review activity")
            }
        }
        // Runs straight after the request is queued, before the review flow succeeds or fails.
        // Composition calls this method once each time requestGoogleReview becomes true.
        viewModel.onGoogleReviewRequestHandled()
    }

    // ════════════════════════════════════════════════
    // AddCodeActionListener Interface
    // ════════════════════════════════════════════════

    override fun onAddCodeSuccess(campaign: CampaignAndBalancesResponse) {
        // Only the first warning is inspected; with null or empty warnings both warning and
        // announcement are null, so the else branch refreshes the screen and no dialog appears.
        val warning = campaign.warnings?.firstOrNull()
        val announcement = warning?.announcement
        when {
            // Matches when either the warning id or its announcement id equals
            // GOLD_PROMO_WARNING_ID; this branch opens the loyalty landing screen and does not
            // refresh the screen.
            warning?.id == GOLD_PROMO_WARNING_ID || announcement?.id == GOLD_PROMO_WARNING_ID -> {
                announcement?.let {
                    viewModel.showAlertDialog(AlertDialog(title = it.title, body = it.description))
                }
                startActivity(cweExternalNavigationHandler.getLoyaltyLandingIntent(this@CweActivity))
            }
            else -> {
                announcement?.let {
                    viewModel.showAlertDialog(AlertDialog(title = it.title, body = it.description))
                }
                viewModel.refreshCwe()
            }
        }
    }

    /**
     * Sends the submitted event tagged with the screen id taken from analyticsView.
     */
    override fun onAddCodeClick(code: String) {
        analyticsEventManager.sendEvent(
            PromoCodeSubmittedAnalyticsEvent(screenId = analyticsView.screenId),
        )
    }

    /**
     * The error is turned into a generic user-facing message by warningUtil and shown through the
     * view model's error dialog after the dismissal event is sent.
     */
    override fun onAddCodeFailure(error: Throwable) {
        analyticsEventManager.sendEvent(
            PromoCodeFailureDismissedAnalyticsEvent(
                screenId = AnalyticsScreenId.CWE.screenId,
            ),
        )
        val promoError = CweUiExceptions.CwePromoCodeException(
            message = warningUtil.getGenericMessageFromException(error),
        )
        viewModel.showErrorDialog(error = promoError)
    }

    internal companion object {
        private const val TAG = "CweActivity"

        /**
         * Extras keys shared by create and createDeferred; exitCwe also writes KEY_FAVOR_ID into
         * the result intent.
         */
        private const val KEY_FAVOR_ID = "key_favor_id"
        private const val KEY_FAVOR_STAGE = "key_favor_stage"
        private const val KEY_CUSTOMER_LAT = "cwe_map_customer_lat"
        private const val KEY_CUSTOMER_LNG = "cwe_map_customer_lng"
        private const val KEY_SOURCE = "key_source"

        /**
         * Compared with both the warning id and the announcement id in onAddCodeSuccess.
         */
        private const val GOLD_PROMO_WARNING_ID = "gold-promo-trigger"

        /**
         * These must equal the actionId values that favor cells deliver, or handleFavorCellAction
         * ignores the click.
         */
        private const val ACTION_PAYMENT_METHOD = "action-payment-method"
        private const val ACTION_ORDER_SUMMARY = "action-order-summary"
        private const val ACTION_RUNNER_CHAT = "action-runner-contact-iac"

        /**
         * Ascending fractions from 0.15 to 1, exposed in this order through thresholds.
         */
        private val stageOneThreshold: Float = 0.15f
        private val stageTwoThreshold: Float = 0.25f
        private val stageThreeThreshold: Float = 0.5f
        private val stageFourThreshold: Float = 0.75f
        private val stageFiveThreshold: Float = 1f

        /**
         * Internal, so other code in the module can read it; the list order runs from stage one to
         * stage five.
         */
        internal val thresholds = listOf(
            stageOneThreshold,
            stageTwoThreshold,
            stageThreeThreshold,
            stageFourThreshold,
            stageFiveThreshold,
        )

        /**
         * Create an intent to launch CweActivity
         */
        internal fun create(
            context: Context,
            favorId: String,
            customerLat: Double,
            customerLng: Double,
            favorStage: Float? = null,
            source: String? = null,
        ): Intent = Intent(context, CweActivity::class.java).putExtras(
            Bundle().apply {
                // Stage and source are written only when non-null, so a receiver must treat them
                // as optional; the favor id and both coordinates are always present.
                putString(KEY_FAVOR_ID, favorId)
                favorStage?.let { putFloat(KEY_FAVOR_STAGE, it) }
                putDouble(KEY_CUSTOMER_LAT, customerLat)
                putDouble(KEY_CUSTOMER_LNG, customerLng)
                source?.let { putString(KEY_SOURCE, it) }
            },
        )

        /**
         * Create deferred intent for deep links/notifications
         */
        internal fun createDeferred(
            favorId: String,
            customerLat: Double,
            customerLng: Double,
            source: String? = null,
        ): DeferredIntent = DeferredIntent.Builder(CweActivity::class.java).apply {
            // Unlike create, no stage parameter exists here, so deferred launches never carry
            // KEY_FAVOR_STAGE.
            putString(KEY_FAVOR_ID, favorId)
            putDouble(KEY_CUSTOMER_LAT, customerLat)
            putDouble(KEY_CUSTOMER_LNG, customerLng)
            source?.let { putString(KEY_SOURCE, it) }
        }.build()
    }
}
