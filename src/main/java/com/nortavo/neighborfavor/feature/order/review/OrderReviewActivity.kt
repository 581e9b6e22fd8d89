/*
 * Runs the checkout review screen for one merchant's cart. While the screen is started it collects
 * the view model's checkout UI state and its one-shot checkout events. Each loaded state is drawn
 * across view-binding widgets and several Compose hosts: address, pin drop, notes, leave-at-door,
 * banners, payment card, ETA, items and estimate. User actions either call the view model or start
 * other screens, and their results come back through two result launchers or the request codes in
 * onActivityResult. A successful order replaces this screen with a home, orders and (for
 * unscheduled orders) CWE back stack.
 */
package com.nortavo.neighborfavor.feature.order.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.bannerItems
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIcon
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIconType
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.favor.cell.FavorCellListenerAdapter
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.address.api.analytics.ChangeAddressPressAnalyticsEvent
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.getViolatedRules
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.tip.api.Tipping
import com.nortavo.neighborfavor.databinding.ActivityOrderReviewBinding
import com.nortavo.neighborfavor.extensions.getFavorCellWithTitleBodyAndCaret
import com.nortavo.neighborfavor.feature.order.review.data.api.StatusUpdateAnalyticsEvent
import com.nortavo.neighborfavor.feature.order.review.data.api.TooltipPressAnalyticsEvent
import com.nortavo.neighborfavor.feature.order.review.data.api.WarningBannerPressAnalyticsEvent
import com.nortavo.neighborfavor.feature.order.review.tips.TacoBottomSheetDialogFragment
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.IDVerifyMetaResponse
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutAlertState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutUiState
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateState
import com.nortavo.neighborfavor.features.checkout.ui.api.LocationWarningState
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderCardState
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderItemsState
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderScheduledState
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.payment.data.api.PaymentAnalyticsEvents
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchCard
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.DismissModalAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.FocusFieldPromoCodeAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.NavigationType
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity
import com.nortavo.neighborfavor.ui.address.detail.AddressMode
import com.nortavo.neighborfavor.ui.address.pindrop.AddressPinDropActivity
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.base.LocationAwareAuthorizedErrorHandler
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity
import com.nortavo.neighborfavor.utils.DialogUtils
import com.nortavo.neighborfavor.utils.PermissionUtils
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.views.FavorDialog.DialogAction
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import rx.exceptions.OnErrorThrowable
import rx.functions.Action1

/**
 * FavorCellListenerAdapter lets the address, payment and item cells send their taps to
 * onFavorCellClicked. Each tap is keyed by the action string the cell was populated with.
 */
@AndroidEntryPoint
class OrderReviewActivity :
    Hilt_OrderReviewActivity(),
    FavorCellListenerAdapter {

    /**
     * This field is set only in inject(childView). onCreate reads binding right after
     * super.onCreate, so inject must already have run by then.
     */
    private lateinit var binding: ActivityOrderReviewBinding
    /**
     * showLocationWarning sets this to true on each loaded render, and onResume sets it back to
     * false. If it is still false when an order succeeds, onOrderSuccess sends the fallback
     * location analytics with a distance of -1.
     */
    private var hasLocationWarningCheckCompleted = false
    /**
     * Holds the warning whose screen can lead straight to checkout. It is saved under
     * "outstanding_warning" and restored in onCreate. It is cleared once the confirm-payment
     * result comes back OK.
     */
    private var outStandingWarning: Warning? = null
    /**
     * Assigned only in setUpToolTip, when the leave-at-door tooltip has an announcement.
     * showLeaveAtDoorDisclaimer is reachable only through the click listener that is attached
     * right after this assignment.
     */
    private lateinit var tooltipDialog: FavorDialog
    /**
     * Keeps the current watcher so setDeliveryAddress can remove it before adding a new one. Every
     * loaded state calls setDeliveryAddress, so without the removal the watchers would stack up.
     */
    private var addressNotesWatcher: TextWatcher? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var homeNavigation: HomeNavigation

    @Inject
    lateinit var cweNavigation: CweNavigation

    @Inject
    lateinit var merchantRepository: MerchantRepository

    @Inject
    lateinit var aldabex: Aldabex

    @Inject
    lateinit var idVerificationData: IDVerificationData

    @Inject
    lateinit var activeMarketProvider: ActiveMarketProvider

    @Inject
    lateinit var addCodeNavigation: AddCodeNavigation

    @Inject
    lateinit var warningUtil: WarningUtil

    @Inject
    lateinit var warningsRepository: WarningsRepository

    /**
     * viewModels() ties the view model to this activity, so its state and streams outlive
     * configuration changes.
     */
    internal val viewModel: OrderReviewViewModel by viewModels()

    /**
     * Launcher for screens whose result should refresh this screen.
     */
    private val refreshOnResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Refreshes on every return, whatever the result code or data. launchWithSlideRight uses
        // this launcher for the add-card and payment-method screens.
        viewModel.refresh()
    }

    /**
     * Launcher for loyalty-related screens.
     * Refreshes checkout with loyalty invalidation when they return.
     */
    private val loyaltyResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Used by navigateToLoyaltyLanding. It differs from refreshOnResultLauncher only in asking
        // the view model to invalidate loyalty data as well.
        viewModel.refreshWithLoyaltyInvalidation()
    }

    /**
     * Read lazily on first use. requireNotNull throws if the intent lacks the bundle; both create
     * and reorderToFrontOrCreate put it under EXTRA_MERCHANT_ID_BUNDLE.
     */
    private val merchantId: MerchantId by lazy {
        MerchantId.fromBundle(requireNotNull(intent.getBundleExtra(EXTRA_MERCHANT_ID_BUNDLE)))
    }

    /**
     * This getter builds a new listener object on every access. Action clicks send a dismiss-modal
     * event with the dialog's attributes, and dismissal is passed on to onDialogDismiss.
     */
    private val dialogClickListener: DialogUtils.DialogActionClickListener
        get() = object : DialogUtils.DialogActionClickListener {
            override fun onActionClicked(attributes: Bundle, action: Action) {
                analyticsEventManager.sendEvent(
                    DismissModalAnalyticsEvent(screenId, params = attributes),
                )
            }

            override fun onDialogDismissed() {
                onDialogDismiss()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // After recreation the fragment manager can restore the tip bottom sheet. It is looked up
        // by the same tag showTipPillsBottomSheet uses and dismissed. The cast assumes the
        // fragment under that tag is a BottomSheetDialogFragment.
        val tacoSheet = supportFragmentManager.findFragmentByTag("TacoBottomSheetDialogFragment")
        if (tacoSheet != null) {
            (tacoSheet as BottomSheetDialogFragment).dismiss()
        }
        if (savedInstanceState != null) {
            // The as? cast gives null when the key is missing or holds another type, so the
            // warning is simply absent.
            outStandingWarning = savedInstanceState.getSerializable("outstanding_warning") as? Warning
        }

        // Records a checkout navigation with the order-review screen id on every onCreate,
        // including recreations.
        aldabex.trackNavigation(NavigationType.CHECKOUT, AnalyticsScreenId.ORDER_REVIEW.screenId)

        // setupToolbar reads viewModel.mmoOffer. An offer gives a fixed title with a timer;
        // otherwise the toolbar collapses.
        setupToolbar(getString(R.string.checkout))
        // The error screen's try-again button reloads checkout through the view model.
        setTryAgainListener { viewModel.refresh() }
        // Placeholder CTA with a no-op action. setCtaState replaces both its label and its action
        // once a loaded state arrives.
        setFavorProgressButton(0, getString(R.string.save_without_delivery_notes_secondary_button)) {}

        // Focus switches the notes action label between "save" and "edit", lowercased in the
        // default locale. Losing focus also hides the keyboard. dispatchTouchEvent and
        // hideKeyBoard both cause focus loss by calling clearFocus.
        binding.orderReviewAddressNotes.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.orderReviewAddressNotesAction.text =
                    getString(R.string.save).lowercase(Locale.getDefault())
            } else {
                binding.orderReviewAddressNotesAction.text =
                    getString(R.string.edit).lowercase(Locale.getDefault())
                ViewUtils.hideKeyboard(this, binding.orderReviewAddressNotes)
            }
        }
        binding.orderReviewAddressNotesAction.setOnClickListener {
            onDeliveryNotesActionClicked()
        }

        with(CoroutineScopeX) {
            // Observe UI state while the screen is started
            lifecycleScope.launch {
                // repeatOnLifecycle stops collecting when the activity drops below STARTED and
                // starts again on each return. Each return therefore renders the current state
                // again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { handleUiState(it) }
                }
            }

            // Collect one-shot events
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Events go through handleEvent, which shows dialogs or navigates. Collection
                    // is cancelled below STARTED, so these UI actions only run while the screen is
                    // visible.
                    viewModel.checkoutEventStream.collect { handleEvent(it) }
                }
            }
        }

        // Set up the Compose content
        initializeComposeContent()
    }

    /**
     * Sets up the Compose content for the punch card and the estimate summary.
     */
    private fun initializeComposeContent() {
        // Punch card header
        binding.punchCardView.setContent {
            // Each Compose host collects uiState on its own with collectAsStateWithLifecycle. This
            // is separate from the collection in onCreate.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val dataState = state.getOrNull()
            val estimateState = dataState?.estimateState

            // The punch card is drawn only when the estimate is EstimateState.Data with
            // showPunchCard set. Otherwise the host composes nothing.
            if (estimateState is EstimateState.Data && estimateState.showPunchCard) {
                Theme {
                    PunchCard(
                        modifier = Modifier.padding(space16),
                        title = estimateState.punchCardTitle,
                        body = estimateState.punchCardSubtitle,
                    )
                }
            }
        }

        binding.estimateSummary.setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val dataState = state.getOrNull()

            // The estimate summary and add-code modal are drawn only when getOrNull yields
            // checkout data.
            if (dataState != null) {
                Theme {
                    Surface {
                        EstimateLoaded(
                            estimate = dataState.estimateState,
                            promoPickerVisible = dataState.showPromoPicker,
                            onAddCodeClicked = {
                                analyticsEventManager.sendEvent(
                                    FocusFieldPromoCodeAnalyticsEvent(screenId),
                                )
                                viewModel.openAddCodeModal()
                            },
                            onPromotionSelected = viewModel::onPromotionSelected,
                            setPromoPickerBottomSheetVisibility = viewModel::setPromoPickerBottomSheetVisibility,
                            sendPromoOpenedSegmentEvent = viewModel::sendPromoOpenedSegmentEvent,
                            sendPromoPickerDismissedEvent = viewModel::sendPromoPickerDismissedEvent,
                            onPromoPickerCellShown = viewModel::sendPromoPickerCellImpressionEvent,
                            onToolTipPress = { toolTip, announcement ->
                                onToolTipPress(toolTip, announcement)
                            },
                        )

                        // Show Add Code Modal using navigation
                        if (dataState.showAddCodeModal) {
                            // addCodeModal returns a composable that is called at once with (). It
                            // stays shown while showAddCodeModal is true. On a code: record any
                            // promo response, close the modal, then open the loyalty landing for
                            // loyalty codes or refresh for others.
                            addCodeNavigation.addCodeModal(
                                onEnterCodeDialogDismissed = { viewModel.dismissAddCodeModal() },
                                onCodeAdded = { promoResponse, isLoyalty ->
                                    promoResponse?.let { viewModel.promoCodeAdded(it) }
                                    viewModel.dismissAddCodeModal()
                                    if (isLoyalty) {
                                        navigateToLoyaltyLanding()
                                    } else {
                                        viewModel.refresh()
                                    }
                                },
                                screenId = AnalyticsScreenId.ORDER_REVIEW.screenId,
                                merchantIdBundle = merchantId.toBundle(),
                            )()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model's checkout-started tracking runs on every onStart, so returning from
        // another screen triggers it again.
        viewModel.trackSegmentCheckoutStarted()
    }

    /**
     * Maps the async state to the loader, error screen and CTA group. Only a success that is not
     * in flight reaches handleViewLoaded.
     */
    internal fun handleUiState(state: AsyncModel<CheckoutUiState>) {
        when (state) {
            // Loading or Idle state (before data is fetched)
            AsyncModel.Idle,
            is AsyncModel.Loading -> {
                // Idle and Loading hide the error and show the loader. showLoader also makes the
                // window ignore touches. The CTA group is hidden so checkout cannot start again.
                hideErrorScreen()
                showLoader(true)
                setFavorProgressButtonGroupVisibility(View.GONE)
            }

            is AsyncModel.Error -> {
                // Error with cause
                showLoader(false)
                setFavorProgressButtonGroupVisibility(View.GONE)
                // Shows the error screen for the cause. Its try-again listener, set in onCreate,
                // calls viewModel.refresh.
                showErrorScreen(state.cause)
            }

            is AsyncModel.Success -> {
                // A checkout in flight is shown like loading. Views keep their last content, but
                // the window ignores touches and the CTA is hidden until the request settles.
                if (state.data.isCheckoutInFlight) {
                    // Checkout in progress
                    hideErrorScreen()
                    showLoader(true)
                    setFavorProgressButtonGroupVisibility(View.GONE)
                } else {
                    // Data loaded and ready
                    hideErrorScreen()
                    showLoader(false)
                    setFavorProgressButtonGroupVisibility(View.VISIBLE)
                    // Runs on every non-in-flight success, so each render step below must tolerate
                    // being applied repeatedly.
                    handleViewLoaded(state.data)
                }
            }
        }
    }

    /**
     * Routes each one-shot event to a dialog, a navigation or a result handler. The when covers
     * each CheckoutEvent type this activity handles.
     */
    internal fun handleEvent(event: CheckoutEvent) {
        when (event) {
            is CheckoutEvent.OrderSuccess -> {
                onOrderSuccess(event.favorId, event.source, event.deliveryAddress, event.isScheduled)
            }

            is CheckoutEvent.OrderError -> orderError(event.error)

            is CheckoutEvent.NoDeliveryAddress -> confirmAddress()

            is CheckoutEvent.OutstandingWarning -> showOutstandingWarning(event.warning)

            is CheckoutEvent.InvalidItems -> showInvalidItemsDialog(
                unavailableItems = event.items,
                formattedMessage = event.formattedMessage,
            )
            is CheckoutEvent.SetCardError -> unableToSwitchCard(event.error)

            is CheckoutEvent.OrderBlocked -> showBlockingWarningError()
            is CheckoutEvent.OrderPromoInvalid -> showInvalidPromoWarningDialog(event.warning)

            is CheckoutEvent.TipDisplayEvent -> handleTipEvent(event)

            // NavigateToFavorsList carries no data, so it is matched as a single object rather
            // than with is.
            CheckoutEvent.NavigateToFavorsList -> navigateToFavorsList()

            is CheckoutEvent.RecurringOrderError -> showRecurringRetryDialog(event)

            is CheckoutEvent.ScheduleOrderError -> showScheduleOrderWarningDialog(event.warning)
        }
    }

    /**
     * OpenEditTips opens the tip editor with the given display data. ShowToastError shows a short
     * generic-error snackbar on the root view.
     */
    private fun handleTipEvent(event: CheckoutEvent.TipDisplayEvent) {
        when (event) {
            is CheckoutEvent.TipDisplayEvent.OpenEditTips -> startTipEditing(event.tipDisplay)
            CheckoutEvent.TipDisplayEvent.ShowToastError -> {
                Snackbar.make(binding.root, R.string.generic_error, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    @Suppress("LongMethod")
    private fun handleViewLoaded(state: CheckoutUiState) {
        setDeliveryAddress(state.deliveryAddressState.deliveryAddress)
        setOrAdjustPinDrop(state.deliveryAddressState.deliveryAddress)
        showLocationWarning(state.deliveryAddressState.locationWarningState)
        showLeaveAtDoor(
            show = state.leaveAtDoor.shouldShow,
            isChecked = state.leaveAtDoor.defaultValue,
            tooltip = state.leaveAtDoor.tooltip,
        )
        showPriority(state.alertState.priority)
        showWarnings(state.alertState.warnings)
        showPromos(state.alertState.promos)
        showCardState(state.orderCardState)
        handleMerchantEta(state.orderScheduledState)
        state.idVerifyMetaResponse?.let { idVerifyMeta ->
            showIdConfirmation(idVerifyMeta)
        }

        populateOrderItemsCell(state.orderItemsState)

        // Tipping content decides the CTA text and action
        val tippingContent = (state.estimateState as? EstimateState.Data)?.tippingContent
        // The CTA depends on tipping content. With tipping it is labelled with the
        // secondary-button string and opens the tip sheet; without it, it reads "checkout" and
        // calls onCheckout directly.
        setCtaState(tippingContent != null)
        // A blocked checkout keeps the CTA visible but disabled. The same flag disables the
        // savings banners' continue action.
        setFavorProgressButtonEnabled(!state.isCheckoutBlocked)

        // Banner slot
        handleBannerSlotConfig(state.bannerSlotConfig, state.isCheckoutBlocked, tippingContent != null)

        // isFavorGoldUser is reset before the toast shows, so the loyalty toast appears once
        // rather than on every later render.
        if (isFavorGoldUser == true) {
            isFavorGoldUser = false
            showLoyaltyToast()
        }
    }

    /**
     * Shows the banner UI for the given BannerSlotConfig.
     * Savings banners show their "Continue" button only when checkout is not blocked.
     */
    private fun handleBannerSlotConfig(
        bannerSlotConfig: BannerSlotConfig,
        isCheckoutBlocked: Boolean,
        tipsPresent: Boolean,
    ) {
        // Chooses the banner for the slot. Only the blue savings banner receives a continue
        // callback, which follows the same path as the main CTA.
        when (bannerSlotConfig) {
            is BannerSlotConfig.FreeTrialBanner -> setFavorGoldTrialBanner(bannerSlotConfig.config) {
                viewModel.sendFreeTrialBannerEvent()
            }
            is BannerSlotConfig.GoldSavingsBanner -> {
                // The gold savings impression is sent with the raw savings amount on every loaded
                // render, not once per visit.
                setGoldSavingsBanner(
                    savingsAmount = bannerSlotConfig.data.savingsTotal.display,
                    otherSavings = bannerSlotConfig.data.hasOtherSavings,
                    isEnabled = !isCheckoutBlocked,
                )
                viewModel.sendGoldSavingsBannerImpression(bannerSlotConfig.data.savingsTotal.amount)
            }
            is BannerSlotConfig.BlueSavingsBanner -> {
                // Example: if checkout is blocked, isEnabled is false. With tipping present,
                // continue opens the tip sheet; otherwise it goes straight to onCheckout.
                setBlueSavingsBanner(
                    savingsAmount = bannerSlotConfig.data.savingsTotal.display,
                    otherSavings = bannerSlotConfig.data.hasOtherSavings,
                    trial = bannerSlotConfig.trial,
                    isEnabled = !isCheckoutBlocked,
                    onContinueClick = { onContinueClicked(tipsPresent) },
                )
                viewModel.sendBlueSavingsBannerImpression(bannerSlotConfig.data.savingsTotal.amount)
            }
            is BannerSlotConfig.None -> {
                // None hides both the trial banner and the savings slot, so a banner from an
                // earlier state does not linger.
                hideFavorGoldTrialBanner()
                hideSavingsBannerSlot()
            }
        }
    }

    private fun handleMerchantEta(state: OrderScheduledState) {
        // An Empty state hides the ETA. Any other state replaces the Compose content; a tap on the
        // ETA clears the schedule error and the schedule dialog's primary action triggers a refresh.
        if (state is OrderScheduledState.Empty) {
            binding.deliveryEta.visibility = View.GONE
        } else {
            binding.deliveryEta.visibility = View.VISIBLE
            // setContent replaces the previous ETA composition on each render. A schedule-ETA tap
            // clears the schedule error, and the dialog's primary action reloads checkout.
            binding.deliveryEta.setContent {
                CheckoutEtaSection(
                    state = state,
                    onScheduleEtaClick = {
                        viewModel.clearScheduleError()
                    },
                    onDialogPrimaryCTA = {
                        viewModel.refresh()
                    },
                )
            }
        }
    }

    /**
     * Sends the tooltip press event with the tooltip id, then shows the announcement's title and
     * description with an OK action that does nothing beyond closing.
     */
    private fun onToolTipPress(tooltipId: String, announcement: Announcement) {
        analyticsEventManager.sendEvent(
            TooltipPressAnalyticsEvent(
                screenId = screenId,
                tooltipId = tooltipId,
            ),
        )
        FavorDialog.Builder(this, announcement.title, announcement.description)
            .setAction(
                DialogAction(
                    getString(R.string.dialog_ok),
                ) { },
            ).build().show()
    }

    /**
     * Priority alerts use red colours. An empty list hides the host so it takes no space.
     */
    private fun showPriority(alertStates: ImmutableList<CheckoutAlertState.AlertState>) {
        if (alertStates.isEmpty()) {
            binding.priorityBannerView.visibility = View.GONE
        } else {
            binding.priorityBannerView.visibility = View.VISIBLE

            binding.priorityBannerView.setContent {
                Theme {
                    Banners(
                        primaryColor = Theme.colors.redPrimary,
                        secondaryColor = Theme.colors.redTint08,
                        alerts = alertStates,
                    )
                }
            }
        }
    }

    /**
     * Promo banners switch to the loyalty gold colours and the loyalty icon when isPremium is set;
     * otherwise they use green.
     */
    private fun showPromos(promoState: CheckoutAlertState.PromoState) {
        if (promoState.alerts.isEmpty()) {
            binding.promosBannerView.visibility = View.GONE
        } else {
            binding.promosBannerView.visibility = View.VISIBLE

            binding.promosBannerView.setContent {
                Theme {
                    Banners(
                        primaryColor = if (promoState.isPremium) colorResource(R.color.loyalty_gold_secondary) else Theme.colors.greenPrimary,
                        secondaryColor = if (promoState.isPremium) colorResource(R.color.loyalty_gold_primary) else Theme.colors.greenTint08,
                        alerts = promoState.alerts,
                        useLoyaltyIcon = promoState.isPremium,
                    )
                }
            }
        }
    }

    /**
     * Warning banners use blue. Tapping any banner, in any of the three hosts, goes through
     * onAlertClicked.
     */
    private fun showWarnings(alertStates: ImmutableList<CheckoutAlertState.AlertState>) {
        if (alertStates.isEmpty()) {
            binding.warningBannersView.visibility = View.GONE
        } else {
            binding.warningBannersView.visibility = View.VISIBLE

            binding.warningBannersView.setContent {
                Theme {
                    Banners(
                        primaryColor = Theme.colors.bluePrimary,
                        secondaryColor = Theme.colors.blueTint08,
                        alerts = alertStates,
                    )
                }
            }
        }
    }

    private fun dismissTipEditingActivity() {
        // finishActivity closes an activity this screen started with that request code. Here that
        // is the tip editor opened by startTipEditing.
        finishActivity(ACTIVITY_RESULT_TIP_EDITING)
    }

    /**
     * The primary action asks the view model to remove exactly the unavailable items shown. Cancel
     * leaves the cart unchanged.
     */
    private fun showInvalidItemsDialog(unavailableItems: List<Cart.CartEntry.Standard>, formattedMessage: String) {
        val actions = listOf(
            DialogAction(
                getString(R.string.invalid_items_dialog_primary),
                { viewModel.removeUnavailableItems(unavailableItems) },
                true,
            ),
            DialogAction(
                getString(R.string.cancel),
                { },
                false,
            ),
        )
        FavorDialog.Builder(
            context = this,
            title = getString(R.string.invalid_items_title),
            description = getString(R.string.item_not_available_message, formattedMessage),
        )
            .setActions(actions)
            .build().show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_RESULT_ADDRESS_EDIT) {
            viewModel.refresh()
        } else if (requestCode == ACTIVITY_RESULT_CONFIRM_PAYMENT_METHOD) {
            if (resultCode == RESULT_OK) {
                // The warning is cleared before checkout resumes, so it is not saved or handled
                // again after this point.
                outStandingWarning = null
                viewModel.onCheckout()
            }
        } else if (requestCode == ACTIVITY_RESULT_TIP_EDITING) {
            // Example: a result whose extras hold current_tip = 500 calls setCustomTip(500). A
            // missing intent or missing extra returns early and leaves the tip unchanged.
            val tipAmount = data?.takeIf { it.hasExtra(EXTRA_CURRENT_TIP) }
                ?.getIntExtra(EXTRA_CURRENT_TIP, 0)
                ?: return
            viewModel.setCustomTip(tipAmount)
        }
    }

    override fun onResume() {
        // Each resume lets the next loaded render send location-warning analytics again and makes
        // onOrderSuccess's fallback apply only if no render happened since.
        super.onResume()
        // Reset so the location warning analytics are sent again
        hasLocationWarningCheckCompleted = false
    }

    override fun onPause() {
        super.onPause()
        // The add-code modal's visibility lives in view model state, so it is closed on pause
        // rather than left showing when the user returns.
        viewModel.dismissAddCodeModal()
    }

    /**
     * A tap that starts outside the notes container while the notes field has focus clears that
     * focus. The focus listener then hides the keyboard and relabels the action.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            view?.let {
                if (it is EditText) {
                    it.takeIf { editText -> editText.id == binding.orderReviewAddressNotes.id }
                        ?.takeUnless {
                            // getGlobalVisibleRect fills the rect with the container's visible
                            // bounds, and the tap point is checked against it. A tap inside the
                            // container leaves focus alone.
                            Rect().run {
                                binding.notesContainer.getGlobalVisibleRect(this)
                                contains(ev.x.toInt(), ev.y.toInt())
                            }
                        }
                        ?.let { _ ->
                            binding.orderReviewAddressNotes.clearFocus()
                        }
                }
            }
        }

        // The event is always passed on, so clearing focus never consumes the tap.
        return super.dispatchTouchEvent(ev)
    }

    private fun showLoader(show: Boolean) {
        showProgress(show)
        if (show) {
            // FLAG_NOT_TOUCHABLE makes the window ignore touches while the loader shows. It must
            // be cleared on hide, or the screen stays unresponsive.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Populates the address cell with the address action, so a tap opens the saved-address picker
     * for a result.
     */
    private fun setDeliveryAddress(displayAddress: QualifiedAddress) {
        binding.orderReviewDeliveryAddress.populate(
            getFavorCellWithTitleBodyAndCaret(
                title = getString(R.string.delivery_address),
                body = displayAddress.getFormattedAddressTitleWithLocationName(),
                action = DELIVERY_ADDRESS_ACTION,
                isVisaCheckout = false,
            ),
            this,
        )

        // Server notes are copied in only when they are non-blank and the field is empty. A
        // re-render therefore never overwrites text the user typed.
        if (!StringUtils.isEmptyOrWhiteSpace(displayAddress.notes) &&
            TextUtils.isEmpty(binding.orderReviewAddressNotes.text)
        ) {
            binding.orderReviewAddressNotes.setText(displayAddress.notes)
        }

        // The action is shown if the field has any text. The watcher below hides it for
        // whitespace-only text.
        binding.orderReviewAddressNotesAction.visibility =
            if (TextUtils.isEmpty(binding.orderReviewAddressNotes.text)) View.GONE else View.VISIBLE

        addressNotesWatcher?.let { binding.orderReviewAddressNotes.removeTextChangedListener(it) }
        binding.orderReviewAddressNotes.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable) {
                    // Example: typing "   " hides the action and "Gate 4" shows it, because
                    // whitespace-only counts as empty here.
                    if (!StringUtils.isEmptyOrWhiteSpace(editable.toString())) {
                        binding.orderReviewAddressNotesAction.visibility = View.VISIBLE
                    } else {
                        binding.orderReviewAddressNotesAction.visibility = View.GONE
                    }
                }
            }.also { addressNotesWatcher = it },
        )
    }

    private fun setOrAdjustPinDrop(address: QualifiedAddress) {
        // Replaces the pin-drop link's composition on each render with a bold blue clickable label
        // for the current address.
        binding.orderReviewDeliverySetPin.setContent {
            Theme {
                Text(
                    text = getSetOrAdjustText(address),
                    color = Theme.colors.bluePrimary,
                    style = Theme.typography.bodyBold,
                    modifier = Modifier
                        .padding(
                            start = space16,
                            top = 0.dp,
                            end = space16,
                            bottom = space16,
                        )
                        .clickable {
                            handleSetPinDropClicked(address)
                        },
                )
            }
        }
    }

    /**
     * Violated address rules take precedence over pin state. Example: an address with rule
     * violations and a pin still shows the edit-address-and-pin text; with no violations and no
     * pin it shows "set pin drop".
     */
    private fun getSetOrAdjustText(address: QualifiedAddress): String = when {
        address.getViolatedRules().isNotEmpty() -> {
            getString(R.string.edit_address_and_pin_drop)
        }

        address.deliveryPin == null -> {
            getString(R.string.set_pin_drop)
        }

        else -> {
            getString(R.string.adjust_pin_drop)
        }
    }

    private fun handleSetPinDropClicked(address: QualifiedAddress) {
        // Uses the same violated-rules test as the label. Invalid addresses open the detail editor
        // in EDIT_AND_SET_PIN mode; valid ones open the pin drop with save-on-close enabled.
        val intent = if (address.getViolatedRules().isNotEmpty()) {
            AddressDetailActivity.create(
                this,
                address,
                AddressMode.EDIT_AND_SET_PIN,
                false,
            )
        } else {
            AddressPinDropActivity.create(context = this, address = address, shouldSaveOnClose = true)
        }
        startActivitySlideRight(intent)
    }

    private fun onDeliveryNotesActionClicked() {
        // Runs after the current click on the view's queue. A focused field hides the keyboard;
        // otherwise the keyboard opens and, for non-blank text, the caret moves to the end.
        binding.orderReviewAddressNotes.post {
            if (binding.orderReviewAddressNotes.hasFocus()) {
                hideKeyBoard(binding.orderReviewAddressNotes)
            } else {
                showKeyBoard(binding.orderReviewAddressNotes)
                if (!StringUtils.isEmptyOrWhiteSpace(binding.orderReviewAddressNotes.text.toString())) {
                    binding.orderReviewAddressNotes.setSelection(
                        binding.orderReviewAddressNotes.text.toString().length,
                    )
                }
            }
        }
    }

    private fun showKeyBoard(view: View) {
        // requestFocus comes first because showSoftInput targets the view that has focus.
        view.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 1)
    }

    private fun hideKeyBoard(view: View) {
        // clearFocus fires the notes focus listener, which relabels the action "edit" and hides
        // the keyboard as well.
        view.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The items cell is made visible on every render. Its body is capped at three lines.
     */
    private fun populateOrderItemsCell(orderItemsState: OrderItemsState) {
        binding.orderItemsCell.apply {
            visibility = View.VISIBLE
            val body: String = orderItemsState.orderItemsString
            populate(
                FavorCell(
                    body = body,
                    title = getOrderSummaryTitle(orderItemsState.orderItemCount),
                    bodyMaxLines = 3,
                ),
                this@OrderReviewActivity,
            )
        }
    }

    /**
     * Example: 1 gives "1 item", 3 gives "3 items", and 0 gives "0 items", since only exactly 1
     * takes the singular string.
     */
    private fun getOrderSummaryTitle(orderItemsCount: Int): String {
        val itemCountText = StringBuilder().append(orderItemsCount.toString())
        return if (orderItemsCount == 1) {
            itemCountText.append(" ").append(getString(R.string.item)).toString()
        } else {
            itemCountText.append(" ").append(getString(R.string.items)).toString()
        }
    }

    override fun onLoyaltyLandingResult() {
        // Loyalty landing results arriving through this base-class callback get the same
        // loyalty-invalidating refresh as loyaltyResultLauncher.
        viewModel.refreshWithLoyaltyInvalidation()
    }

    private fun navigateToLoyaltyLanding() {
        val landingIntent = loyaltyNavigation.getLoyaltyLandingIntent(
            context = this,
            fromActivityResult = true,
        )
        // Launched through loyaltyResultLauncher, so returning refreshes checkout with loyalty
        // invalidation.
        loyaltyResultLauncher.launch(landingIntent)
    }

    private fun showCardState(orderCardState: OrderCardState) {
        // AddCard routes taps to the add-card screen. EditCard shows text such as "Visa ending in
        // 1234" and routes taps to the payment-methods list.
        when (orderCardState) {
            OrderCardState.AddCard -> {
                binding.orderReviewCardCell.populate(
                    getFavorCellWithTitleBodyAndCaret(
                        title = getString(R.string.payment_method),
                        body = getString(R.string.add_a_new_card),
                        action = ADD_PAYMENT_ACTION,
                        isVisaCheckout = false,
                    ),
                    this,
                )
            }

            is OrderCardState.EditCard -> {
                binding.orderReviewCardCell.populate(
                    getFavorCellWithTitleBodyAndCaret(
                        title = getString(R.string.payment_method),
                        body = "${orderCardState.cardType} ending in ${orderCardState.lastFour}",
                        action = CHANGE_PAYMENT_ACTION,
                        isVisaCheckout = false,
                    ),
                    this,
                )
            }
        }
    }

    @Composable
    private fun Banners(
        primaryColor: Color,
        secondaryColor: Color,
        alerts: ImmutableList<CheckoutAlertState.AlertState>,
        useLoyaltyIcon: Boolean = false,
    ) {
        // The banner list grows with content up to the size_200 dimension and scrolls beyond it.
        LazyColumn(
            modifier = Modifier.heightIn(
                min = dimensionResource(id = R.dimen.size_0),
                max = dimensionResource(id = R.dimen.size_200),
            ),
        ) {
            // primaryColor is passed for two parameters. Each alert keeps its text and trailing
            // icon, and its leading icon is replaced by the loyalty icon when useLoyaltyIcon is
            // set.
            bannerItems(
                primaryColor,
                primaryColor,
                secondaryColor,
                alerts.map { (alertContent) ->
                    AlertContent(
                        alertContent.text,
                        if (useLoyaltyIcon) {
                            AlertIcon(AlertIconType.Vector(R.drawable.loyalty_money_banners))
                        } else {
                            alertContent.leadingIcon
                        },
                        alertContent.trailingIcon,
                    )
                }.toImmutableList(),
            ) {
                // The click index refers to the mapped list. It is valid for alerts because map
                // keeps the same order and size.
                onAlertClicked(alerts[it].warning)
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one. Retry passes the event's payload
     * back to the view model; the other choice dismisses the recurring retry.
     */
    private fun showRecurringRetryDialog(event: CheckoutEvent.RecurringOrderError) {
        val retryPayload = event.retryPayload
        FavorDialog.Builder(
            context = this,
            title = getString(R.string.something_went_wrong),
            description = getString(R.string.recurring_order_error_description),
        )
            .setIsCancelable(false)
            .setActions(
                listOf(
                    DialogAction(
                        getString(R.string.try_again),
                        { viewModel.retryRecurringOrder(retryPayload) },
                        true,
                    ),
                    DialogAction(
                        getString(R.string.schedule_one_time_order),
                        { viewModel.dismissRecurringRetry() },
                        false,
                    ),
                ),
            )
            .build()
            .show()
    }

    private fun navigateToFavorsList() {
        // Builds home, then orders on top, so back from orders lands on home. KEY_DESTINATION is
        // passed as the orders screen expects.
        val homeIntent = homeNavigation.getHomeDeferredIntent(null).build().buildIntent(this)
        val favorsIntent = homeNavigation.getOrdersDeferredIntent(
            bundleOf(KEY_DESTINATION to 2),
        ).build().buildIntent(this)
        val transition = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up_in, R.anim.hold)
            .toBundle()
        // Starts the whole stack at once with the slide-up animation.
        TaskStackBuilder.create(this)
            .addNextIntent(homeIntent)
            .addNextIntent(favorsIntent)
            .startActivities(transition)
    }

    /**
     * Marks the warning seen before logging and acting. The banner path never continues checkout,
     * so continueOrderPath is false.
     */
    private fun onAlertClicked(warning: Warning) {
        // Update warning seen state
        viewModel.updateCartWarningSeen(warning)

        analyticsEventManager.sendEvent(
            WarningBannerPressAnalyticsEvent(
                screenId = screenId,
                params = warning.getWarningAttributes(),
            ),
        )

        handleWarningClickAction(warning, continueOrderPath = false)
    }

    /**
     * Analytics attributes hold only the warning id, under WARNING_ID.
     */
    private fun Warning.getWarningAttributes() = bundleOf(WARNING_ID to id)

    /**
     * Handles warning click action - either shows dialog or navigates to New Warning Activity.
     * Used by both outstanding warning flow and alert click actions.
     *
     * @param warning The warning to handle
     * @param continueOrderPath If true, continues order placement when the warning screen returns OK
     */
    private fun handleWarningClickAction(warning: Warning, continueOrderPath: Boolean) {
        // A warning without an announcement is ignored silently. Non-null suggestion categories
        // open the warning screen; otherwise a dialog is built.
        val announcement = warning.announcement ?: return
        val metaResponse = announcement.meta
        if (metaResponse?.suggestionCategories != null) {
            if (continueOrderPath) {
                // The continuing path marks outStandingWarning seen and starts the screen with the
                // confirm-payment request code. An OK result then resumes checkout in
                // onActivityResult.
                viewModel.updateCartWarningSeen(outStandingWarning)
                val intent = NewWarningActivity.create(context = this, warning = warning)
                startActivityForResultSlideUp(
                    intent,
                    ACTIVITY_RESULT_CONFIRM_PAYMENT_METHOD,
                )
            } else {
                startActivitySlideRight(
                    NewWarningActivity.createNoContinue(
                        context = this,
                        warning = warning,
                    ),
                )
            }
        } else {
            // hasMarket is true when the active market provider has a last value. The dialog's
            // action and dismissal go through dialogClickListener.
            DialogUtils.createDialogForWarning(
                context = this,
                warning = warning,
                hasMarket = activeMarketProvider.readLastValue() != null,
                dialogActionClickListener = dialogClickListener,
            ).show()
            // onDialogShown receives the warning id after show().
            onDialogShown(warning.id)
        }
    }

    private fun showOutstandingWarning(outstandingWarning: Warning) {
        // Stored before handling so that onSaveInstanceState keeps it if the activity is recreated
        // while the warning screen is open.
        outStandingWarning = outstandingWarning
        handleWarningClickAction(outstandingWarning, continueOrderPath = true)
    }

    private fun showInvalidPromoWarningDialog(orderPromoWarning: Warning) {
        // The button title comes from the first announcement action, or null if there are no
        // actions. Pressing it notifies the view model through onInvalidPromoErrorOkClick.
        val announcement = orderPromoWarning.announcement ?: return
        FavorDialog.Builder(
            context = this,
            title = announcement.title,
            description = announcement.description,
        )
            .setIconUri(announcement.iconUrl?.let { Uri.parse(it) })
            .setAction(
                FavorDialog.DialogAction(
                    announcement.actions?.firstOrNull()?.title,
                    Action1<Void> { viewModel.onInvalidPromoErrorOkClick() },
                ),
            )
            .build().show()
    }

    private fun showScheduleOrderWarningDialog(warning: Warning) {
        // Like the invalid-promo dialog, but the action has no callback, so pressing it only
        // closes the dialog.
        val announcement = warning.announcement ?: return
        FavorDialog.Builder(
            context = this,
            title = announcement.title,
            description = announcement.description,
        )
            .setIconUri(announcement.iconUrl?.let { Uri.parse(it) })
            .setAction(
                FavorDialog.DialogAction(announcement.actions?.firstOrNull()?.title),
            )
            .build().show()
    }

    private fun showBlockingWarningError() {
        // Generic message for a blocked order, with a single okay action.
        FavorDialog.Builder(
            context = this,
            title = getString(R.string.something_went_wrong),
            description = getString(R.string.we_have_run_into_issue),
        )
            .setAction(
                FavorDialog.DialogAction(getString(R.string.okay)),
            )
            .build().show()
    }

    private fun unableToSwitchCard(throwable: Throwable) {
        // The CTA is disabled before the error shows. It becomes enabled again only when a later
        // loaded state calls setFavorProgressButtonEnabled.
        setFavorProgressButtonEnabled(false)
        // warningUtil turns the throwable into the message shown as the dialog's description.
        val message = warningUtil.getGenericMessageFromException(throwable)
        FavorDialog.Builder(
            context = this,
            title = getString(R.string.error_switching_cards),
            description = message,
        ).build().show()
    }

    private fun confirmAddress() {
        // Opens the saved-address picker for this merchant's cart and finishes this screen, so
        // back does not return to a checkout without an address.
        startActivity(
            SavedAddressActivity.createWithCart(
                context = this,
                merchantId = merchantId,
            ),
        )
        finish()
    }

    private fun showLeaveAtDoor(show: Boolean, isChecked: Boolean, tooltip: Warning?) {
        with(binding) {
            if (show) {
                leaveAtDoorGroup.visibility = View.VISIBLE
                // The listener is removed before isChecked is set, so the programmatic change does
                // not send press analytics. The location is then synced directly.
                leaveAtDoorCheckbox.setOnCheckedChangeListener(null)
                leaveAtDoorCheckbox.isChecked = isChecked
                handleDeliveryLocationChange(isDoorDelivery = isChecked)

                // User toggles, including row taps through toggle(), go through
                // setLeaveAtDoorToggle, which updates the location and logs the press.
                leaveAtDoorCheckbox.setOnCheckedChangeListener { _, isNowChecked ->
                    setLeaveAtDoorToggle(isNowChecked)
                }

                leaveAtDoorView.setOnClickListener {
                    leaveAtDoorCheckbox.toggle()
                }
                // With no tooltip warning the icon is hidden. setUpToolTip also hides it when the
                // warning has no announcement.
                tooltip?.let {
                    setUpToolTip(it.announcement)
                } ?: run { leaveAtDoorTooltip.visibility = View.GONE }
            } else {
                leaveAtDoorTooltip.visibility = View.GONE
                // Hidden leave-at-door leaves the delivery location as it was, because no location
                // change is sent here.
                leaveAtDoorGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Logs the new checked value under "is_now_checked" after applying it.
     */
    private fun setLeaveAtDoorToggle(isNowChecked: Boolean) {
        handleDeliveryLocationChange(isDoorDelivery = isNowChecked)
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = screenId,
                elementId = "delivery_location_toggle",
                eventId = "delivery_location_toggle__press",
                params = bundleOf(
                    "is_now_checked" to isNowChecked,
                ),
            ),
        )
    }

    /**
     * Checked sends the leave-at-door value and bolds the label; unchecked sends null. Both
     * persist the choice to preferences, which also happens on every render.
     */
    private fun handleDeliveryLocationChange(isDoorDelivery: Boolean) {
        if (isDoorDelivery) {
            viewModel.setDeliveryLocation(ORDER_DELIVERY_LOCATION_DOOR)
            binding.leaveAtDoorText.typeface = ResourcesCompat.getFont(this, R.font.font_semi_bold)
        } else {
            viewModel.setDeliveryLocation(null)
            binding.leaveAtDoorText.typeface = ResourcesCompat.getFont(this, R.font.font_medium)
        }
        sharedPreferences.edit {
            putBoolean(DELIVERY_LOCATION_CONTACTLESS, isDoorDelivery)
        }
    }

    private fun showIdConfirmation(meta: IDVerifyMetaResponse) {
        with(binding) {
            // The ID section shows only after an upload succeeded, using the review title and
            // description from the meta.
            if (idVerificationData.hasUploadSuccess()) {
                idVerificationGroup.visibility = View.VISIBLE
                orderReviewIdVerificationTitle.text = meta.review.title
                orderReviewIdVerificationDescription.text = meta.review.description
            } else {
                idVerificationGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Toggles the warning view and always sends validation analytics with an empty favor id,
     * because no order exists yet.
     */
    private fun showLocationWarning(locationWarningState: LocationWarningState) {
        if (locationWarningState.shouldShow) {
            binding.orderReviewDeliveryLocationWarning.visibility = View.VISIBLE
        } else {
            binding.orderReviewDeliveryLocationWarning.visibility = View.GONE
        }
        hasLocationWarningCheckCompleted = true
        sendLocationWarningAnalytics(
            favorId = "",
            shouldDisplay = locationWarningState.shouldShow,
            distanceInMeters = locationWarningState.distance,
        )
    }

    private fun setUpToolTip(tooltip: Announcement?) {
        with(binding) {
            tooltip?.let {
                // The dialog is built once per render and kept in tooltipDialog. Its action uses
                // the first action's title and a null callback.
                tooltipDialog = FavorDialog.Builder(
                    context = this@OrderReviewActivity,
                    title = it.title,
                    description = it.description,
                ).setAction(
                    DialogAction(
                        it.actions?.firstOrNull()?.title,
                        null,
                    ),
                ).build()
                leaveAtDoorTooltip.visibility = View.VISIBLE
                leaveAtDoorTooltip.setOnClickListener {
                    // Logs the tooltip's id when the disclaimer is shown.
                    showLeaveAtDoorDisclaimer(tooltip.id)
                }
            } ?: run { binding.leaveAtDoorTooltip.visibility = View.GONE }
        }
    }

    private fun showLeaveAtDoorDisclaimer(warningId: String?) {
        // tooltipDialog is already built, because this is reached only through the listener set
        // just after assigning it.
        tooltipDialog.show()
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = screenId,
                elementId = "delivery_location_tooltip",
                eventId = "delivery_location_tooltip_press",
                params = bundleOf(
                    WARNING_ID to warningId,
                ),
            ),
        )
    }

    private fun orderError(throwable: Throwable) {
        // Errors go through the nested handler, which unwraps OnErrorThrowable first.
        OrderFavorErrorHandler(this).call(throwable)
    }

    override fun inject(childView: View) {
        // Binds the inflated content view. This is the only place binding is assigned.
        binding = ActivityOrderReviewBinding.bind(childView)
    }

    override fun onFavorCellClicked(action: String?, id: String?, title: String?) {
        // Unknown or null actions are ignored. Address changes return through the ADDRESS_EDIT
        // request code, while card screens use the refresh launcher.
        when (action) {
            DELIVERY_ADDRESS_ACTION -> {
                analyticsEventManager.sendEvent(
                    ChangeAddressPressAnalyticsEvent(
                        screenId = screenId,
                    ),
                )
                // Passing true to createWithCart differs from confirmAddress, which passes no flag
                // and finishes this screen.
                startActivityForResultSlideRight(
                    SavedAddressActivity.createWithCart(this, merchantId, true),
                    ACTIVITY_RESULT_ADDRESS_EDIT,
                )
            }

            ADD_PAYMENT_ACTION -> {
                analyticsEventManager.sendEvent(
                    PaymentAnalyticsEvents.CcChangePressEvent(),
                )
                val intent = OrderAddCardActivity.newInstance(this, false, merchantId)
                launchWithSlideRight(intent)
            }

            CHANGE_PAYMENT_ACTION -> {
                analyticsEventManager.sendEvent(
                    PaymentAnalyticsEvents.CcChangePressEvent(),
                )
                val intent = PaymentMethodsActivity.create(this)
                launchWithSlideRight(intent)
            }

            RETRY_ACTION -> viewModel.refresh()
        }
    }

    private fun startTipEditing(tipDisplay: Tipping.Display) {
        // Copies the tip display into editor params. favorId is null because the order does not
        // exist yet, and the amounts are raw values alongside their display strings.
        val params = CheckoutEditTipActivity.EditTipCheckoutScreenParams(
            favorId = null,
            imageUrl = tipDisplay.profileImageUrl,
            runnerName = tipDisplay.title,
            detail = tipDisplay.subTitle,
            edit = tipDisplay.action,
            minWarning = tipDisplay.minimumTipWarning,
            maxWarning = tipDisplay.maximumTipWarning,
            minimumAmount = tipDisplay.minimumTip.amount,
            maximumAmount = tipDisplay.maximumTip.amount,
            initialTipAmount = tipDisplay.currentTip.amount,
            initialTipDisplayValue = tipDisplay.currentTip.display,
        )
        // Switches the toolbar indicator to cancel before opening the editor, whose tip comes back
        // under the TIP_EDITING request code.
        setToolbarIndicatorCancel()
        startActivityForResultSlideRight(
            CheckoutEditTipActivity.create(
                this,
                params,
            ),
            ACTIVITY_RESULT_TIP_EDITING,
        )
    }

    private fun sendLocationWarningAnalytics(favorId: String, shouldDisplay: Boolean, distanceInMeters: Double) {
        val params = bundleOf("favor_id" to favorId)
        // A non-negative distance is a measured result. Example: 120.5 with shouldDisplay true
        // gives distance 120.5 and is_in_range 0, since a shown warning means out of range.
        if (distanceInMeters >= 0) {
            params.putDouble("distance", distanceInMeters)
            params.putInt(
                "is_in_range",
                if (shouldDisplay) 0 else 1,
            )
        } else if (!PermissionUtils.isLocationPermissionGranted(this)) {
            params.putString(
                "failure_reason",
                "location_permission_denied",
            )
        } else {
            params.putString(
                "failure_reason",
                "location_permission_non-precise",
            )
        }
        analyticsEventManager.sendEvent(
            StatusUpdateAnalyticsEvent(
                screenId = screenId,
                eventId = "delivery_location_validation_result",
                params = params,
            ),
        )
    }

    /**
     * Clears checkout state and opens home and the orders list, followed by the CWE screen
     * when the order is not scheduled.
     *
     * @param favorId favor id of the order
     */
    private fun onOrderSuccess(
        favorId: String,
        source: String?,
        deliveryAddress: QualifiedAddress,
        isScheduled: Boolean,
    ) {
        // Clears ID upload state and the build-order and marketing-promo analytics sequences so
        // the next checkout starts fresh.
        idVerificationData.resetUploadState()
        analyticsEventManager.clearSequences(
            screenId,
            AnalyticSequence.BUILD_ORDER_SEQUENCE,
            AnalyticSequence.MARKETING_PROMO_SEQUENCE,
        )
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.slide_up_in,
            R.anim.hold,
        ).toBundle()
        // The contactless preference is removed only if present, so the next checkout's
        // leave-at-door default is not carried over.
        if (sharedPreferences.contains(DELIVERY_LOCATION_CONTACTLESS)) {
            sharedPreferences.edit {
                remove(DELIVERY_LOCATION_CONTACTLESS)
            }
        }
        viewModel.storeAskFavorDateTime()

        // If no loaded state rendered since the last resume, the fallback event is sent with
        // distance -1.0. That always takes one of the failure-reason branches.
        if (!hasLocationWarningCheckCompleted) {
            // No location warning - send negative location analytics
            sendLocationWarningAnalytics(favorId, false, -1.0)
        }

        // Only unscheduled orders get the CWE screen, built from the delivery coordinates and
        // source with an exit animation extra.
        val cweIntent = if (!isScheduled) {
            cweNavigation.getCweIntent(
                context = this,
                favorId = favorId,
                customerLat = deliveryAddress.lat,
                customerLng = deliveryAddress.lng,
                favorStage = null,
                source = source,
            ).also {
                it.putExtra(PARAM_EVENT_EXIT_ANIMATION, 2)
            }
        } else {
            null
        }

        val homeIntent = homeNavigation.getHomeDeferredIntent(null).build().buildIntent(this)
        val ordersIntent = homeNavigation.getOrdersDeferredIntent(
            bundleOf(KEY_DESTINATION to 2),
        ).build().buildIntent(this)
        // The resulting stack is home, then orders, then CWE if present. The top screen shows
        // first and back walks down.
        TaskStackBuilder.create(this)
            .addNextIntent(homeIntent)
            .addNextIntent(ordersIntent)
            .apply {
                cweIntent?.let {
                    addNextIntent(it)
                }
            }
            .startActivities(options)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the outstanding warning for restoration in onCreate. A null value is saved as
        // null.
        outState.putSerializable("outstanding_warning", outStandingWarning)
    }

    /**
     * While a dialog is visible, every event that reads screenId reports "announcement_modal"
     * instead of the order-review id.
     */
    override val screenId: String get() =
        if (visibleDialog != null) {
            "announcement_modal"
        } else {
            analyticsScreenId.screenId
        }

    override val analyticsScreenId: AnalyticsScreenId get() = AnalyticsScreenId.ORDER_REVIEW

    /**
     * Attributes always include the merchant id. The origin filter and cuisine ids are null when
     * the view model has no order origin.
     */
    override suspend fun getScreenAttributes(): Bundle = bundleOf(
        "merchant_id" to merchantId.id,
    ).apply {
        val orderOrigin = this@OrderReviewActivity.viewModel.getOrderOrigin()
        putString("origin_filter_ids_tracking", orderOrigin?.filterIds)
        putString("origin_cuisine_id_tracking", orderOrigin?.cuisineId)
    }

    /**
     * The toolbar home button acts like back. Other items are left to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            @Suppress("DEPRECATION")
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    // region Tipping

    private fun setCtaState(tipsPresent: Boolean) {
        // With tipping the CTA reads as the secondary-button text and opens the tip sheet;
        // otherwise it reads "checkout" and submits. All-caps styling is turned off.
        val resource =
            if (tipsPresent) R.string.save_without_delivery_notes_secondary_button else R.string.checkout
        setFavorProgressButton(0, getString(resource)) {
            onContinueClicked(tipsPresent)
        }
        setFavorProgressButtonAllCaps(false)
    }

    /**
     * Continue analytics are sent before either path.
     */
    private fun onContinueClicked(tipsPresent: Boolean) {
        viewModel.sendContinueButtonAnalytics()
        if (!tipsPresent) {
            viewModel.onCheckout()
        } else {
            showTipPillsBottomSheet()
        }
    }

    /**
     * Adds exit animation 3 and launches through refreshOnResultLauncher, so returning reloads
     * checkout.
     */
    private fun launchWithSlideRight(intent: Intent) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this, R.anim.slide_in_right, R.anim.hold,
        )
        intent.putExtra(PARAM_EVENT_EXIT_ANIMATION, 3)
        refreshOnResultLauncher.launch(intent, options)
    }

    private fun showTipPillsBottomSheet() {
        val tacoSheet = TacoBottomSheetDialogFragment.newInstance()
        // The tag must match the one onCreate and dismissTipBottomSheet look up.
        tacoSheet.show(supportFragmentManager, "TacoBottomSheetDialogFragment")
    }

    private fun setupToolbar(title: String) {
        // mmoOffer is read once at setup, so only the offer present during onCreate decides the
        // toolbar style.
        val mmoOffer = viewModel.mmoOffer
        if (mmoOffer != null) {
            setToolbarTitle(title)
            setupMmoTimer(mmoOffer)
        } else {
            setupCollapsingToolbar(title)
        }
    }

    private fun setupMmoTimer(mmoOffer: MmoOffer) {
        // When the timer's callback runs, it closes the tip sheet, tip editor and add-code modal,
        // then reloads checkout.
        setToolbarMmoTimer(mmoOffer) {
            dismissTipBottomSheet()
            dismissTipEditingActivity()
            viewModel.dismissAddCodeModal()
            viewModel.refresh()
        }
    }

    private fun dismissTipBottomSheet() {
        // Skipped once the activity is finishing or destroyed. dismissAllowingStateLoss avoids
        // failing if state was already saved.
        if (!isFinishing && !isDestroyed) {
            val tacoSheet = supportFragmentManager.findFragmentByTag("TacoBottomSheetDialogFragment") as BottomSheetDialogFragment?
            tacoSheet?.dismissAllowingStateLoss()
        }
    }

    // endregion

    override fun getContentLayout() = R.layout.activity_order_review

    private class OrderFavorErrorHandler(activity: Activity) : LocationAwareAuthorizedErrorHandler(activity) {
        override fun call(throwable: Throwable) {
            // Unwraps one level of OnErrorThrowable. If there is no cause, the wrapper itself is
            // passed on.
            val cleanThrowable = if (throwable is OnErrorThrowable) {
                throwable.cause ?: throwable
            } else {
                throwable
            }
            super.call(cleanThrowable)
        }
    }

    companion object {
        private const val DELIVERY_ADDRESS_ACTION = "delivery-address"
        private const val ADD_PAYMENT_ACTION = "add-payment"
        private const val CHANGE_PAYMENT_ACTION = "change-payment"
        private const val RETRY_ACTION = "retry"

        /**
         * Request codes matched in onActivityResult. Tip editing also uses its code to close the
         * editor through finishActivity.
         */
        private const val ACTIVITY_RESULT_ADDRESS_EDIT = 1
        private const val ACTIVITY_RESULT_CONFIRM_PAYMENT_METHOD = 2

        private const val ACTIVITY_RESULT_TIP_EDITING = 4

        private const val EXTRA_MERCHANT_ID_BUNDLE = "merchant_id"
        private const val EXTRA_CURRENT_TIP = "current_tip"
        /**
         * Preference key written on each delivery-location change and removed after a successful
         * order.
         */
        private const val DELIVERY_LOCATION_CONTACTLESS = "contactless_delivery"
        private const val ORDER_DELIVERY_LOCATION_DOOR = "leave-at-door"
        private const val WARNING_ID = "warning_id"
        private const val PARAM_EVENT_EXIT_ANIMATION = "exit_animation"
        private const val KEY_DESTINATION = "key_destination"

        /**
         * Puts the merchant id bundle that the lazy merchantId requires.
         */
        fun create(context: Context, merchantId: MerchantId): Intent = Intent(context, OrderReviewActivity::class.java)
            .putExtra(EXTRA_MERCHANT_ID_BUNDLE, merchantId.toBundle())

        fun reorderToFrontOrCreate(context: Context, merchantId: MerchantId): Intent =
            Intent(context, OrderReviewActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra(EXTRA_MERCHANT_ID_BUNDLE, merchantId.toBundle())
    }
}
