/*
 * Drives the loyalty landing screen: it loads the subscription state and saved card, picks the
 * call-to-action text, subscribes the user, links a partner account and routes to destinations,
 * publishing results through two state flows. uiState holds what the screen draws (loading, error,
 * subscription, card, dialog and partner flags), while actionState carries one-off navigation that
 * the screen consumes and then clears with resetActionState. Repository calls run in launched
 * coroutines wrapped by runSuspendCatching and mapNetworkFailure, so a success updates state and a
 * failure goes to setError or a fixed message and to the log. Private fields carry context between
 * calls: trial eligibility comes from the last loaded state, so loadSubscriptionStatus should
 * succeed before subscribeToFavorGold, and getPaymentActivityIntent must come before
 * onAddCardResult for the latter to do anything.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.landing

import android.content.Context
import android.content.Intent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.AddCardSource
import com.nortavo.neighborfavor.features.loyalty.data.api.FeatureFlags
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLinkAccountRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyCardUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyUtilUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltySubscriptionStatus
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyTrial
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionState
import com.nortavo.neighborfavor.features.loyalty.data.api.models.isUnsubscribed
import com.nortavo.neighborfavor.features.loyalty.data.api.models.isValid
import com.nortavo.neighborfavor.features.loyalty.data.api.models.TrialLengthUnit
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage
import com.nortavo.neighborfavor.features.loyalty.ui.impl.defaultErrorLoyaltyMessage
import com.nortavo.neighborfavor.features.loyalty.ui.impl.toLoyaltyErrorMessage
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitDataStore
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.log.FavorLog

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Coroutines are launched in viewModelScope, so pending work is tied to this ViewModel's lifetime
 * rather than to the screen that observes it.
 */
class LoyaltyLandingViewModel(
    private val stateHandle: SavedStateHandle,
    private val warningUtil: WarningUtil,
    private val loyaltyRepository: LoyaltyRepository,
    private val cardUseCase: LoyaltyCardUseCase,
    private val dispatcher: DispatcherProvider,
    private val favorRouter: FavorRouter,
    private val loyaltyIntentService: LoyaltyIntentService,
    private val loyaltyUtilUseCase: LoyaltyUtilUseCase,
    private val hebPartnerDataStore: HebPartnerBenefitDataStore,
    private val hebPartnerLinkAccountRepository: HebPartnerLinkAccountRepository,
    private val modalRepository: ModalRepository,
    private val featureFlagManager: FeatureFlagManager
) : ViewModel() {

    /**
     * Starts in the loading state, so the screen shows progress until the first load or the init
     * block clears it.
     */
    private val _uiState = MutableStateFlow(LoyaltyLandingUiState(isLoading = true))
    val uiState = _uiState.asStateFlow()

    /**
     * Holds at most one pending navigation event; it stays set until resetActionState replaces it
     * with None.
     */
    private val _actionState = MutableStateFlow<LoyaltyActionState>(LoyaltyActionState.None)
    val actionState = _actionState.asStateFlow()

    /**
     * Copied from the last loaded offer in setSubscriptionState and passed to
     * subscribeToFavorGold; it stays false if no state has loaded yet.
     */
    private var isTrialEligible = false
    /**
     * Read once at construction, so later flag changes are not seen by this ViewModel.
     */
    private val isHebTwelveMonthTrialVariant = featureFlagManager.booleanFlag(FeatureFlags.HebTwelveMonthTrialVariantFlag, false)
    /**
     * True while a subscription request runs; loadSubscriptionStatus then leaves isLoading on so
     * the spinner does not drop mid-subscription.
     */
    private var isSubscriptionInFlight = false
    /**
     * Set only when getPaymentActivityIntent hands out the add-card intent, and consumed by
     * onAddCardResult.
     */
    private var isAddCardIntentPending = false
    /**
     * Stays false until the init coroutine reads the flag, so calls made before that see the
     * default.
     */
    private var shorterPaymentVariantFlagValue = false

    /**
     * A null error clears the error. An error whose message contains "payment" is converted
     * through warningUtil; any other error becomes the default loyalty message.
     */
    fun setError(error: Throwable?) {
        _uiState.update { state ->
            state.copy(
                error = error?.let { e ->
                    val message = e.message.orEmpty()
                    if (message.contains("payment")) {
                        val displayError = warningUtil.messageFromException(e, null)
                        displayError.toLoyaltyErrorMessage()
                    } else {
                        defaultErrorLoyaltyMessage()
                    }
                }
            )
        }
    }

    fun setShowOptedInDialogRequested(isRequested: Boolean) {
        _uiState.update { state ->
            state.copy(isShowOptedInDialogRequested = isRequested)
        }
    }

    /**
     * Shares the setter with the request path, so dismissing just writes false into the same
     * field.
     */
    fun dismissOptInDialog() = setShowOptedInDialogRequested(isRequested = false)

    /**
     * Trial eligibility is cached before the CTA is computed, so a later subscribe call uses the
     * eligibility of the offer shown.
     */
    private fun setSubscriptionState(subscriptionState: SubscriptionState) {
        isTrialEligible = subscriptionState.offer.trial.isTrialEligible
        // Uses the partner flag already in uiState, so the result depends on whether the init
        // coroutine has stored it yet.
        val updatedSubscriptionState = computeCtaDisplayIfNeeded(
            subscriptionState = subscriptionState,
            isHebPartnerBenefitUser = _uiState.value.isHebPartnerBenefitUser
        )
        _uiState.update { state ->
            state.copy(subscriptionState = updatedSubscriptionState)
        }
    }

    /**
     * Partner benefit users always get the continue text. Otherwise, with the promo codes flag on
     * and an offer that has its own CTA, the state is returned unchanged. In every other case the
     * text follows the subscription status.
     */
    private fun computeCtaDisplayIfNeeded(subscriptionState: SubscriptionState, isHebPartnerBenefitUser: Boolean): SubscriptionState {
        val ctaDisplay = if (isHebPartnerBenefitUser) {
            stringModel(R.string.loyalty_impl_favor_gold_continue)
        } else if (featureFlagManager.booleanFlag(FeatureFlags.GoldPromoCodesFlag, false) && subscriptionState.offer.ctaDisplay != "".stringModel()) {
            return subscriptionState
        } else {
            // Subscribed users, whether premium or on a trial, get browse text. Unsubscribed trial
            // users get a length-based string. Any other status gets the non-trial unsubscribed
            // text.
            when (subscriptionState.status) {
                LoyaltySubscriptionStatus.PremiumSubscribed, LoyaltySubscriptionStatus.FreeTrialSubscribed -> {
                    stringModel(R.string.loyalty_start_browsing)
                }
                // For example, a trial of 3 with unit MONTHS gives the months string formatted
                // with 3.
                LoyaltySubscriptionStatus.FreeTrialUnsubscribed -> {
                    stringModel(
                        subscriptionState.offer.trial.getTrialLengthBase(),
                        subscriptionState.offer.trial.length
                    )
                }
                else -> {
                    stringModel(R.string.loyalty_unsub_non_free_trial_text)
                }
            }
        }
        return subscriptionState.copy(offer = subscriptionState.offer.copy(ctaDisplay = ctaDisplay))
    }

    /**
     * MONTHS and YEARS have their own strings; any other unit, including days, falls back to the
     * days string.
     */
    private fun LoyaltyTrial.getTrialLengthBase() = when (this.unit) {
        TrialLengthUnit.MONTHS -> R.string.loyalty_free_trial_months_text
        TrialLengthUnit.YEARS -> R.string.loyalty_free_trial_years_text
        else -> R.string.loyalty_free_trial_days_text
    }

    /**
     * Sets loading, fetches the state off the main thread, and on success may also fetch the card
     * in a separate coroutine, which finishes on its own schedule.
     */
    fun loadSubscriptionStatus() {
        _uiState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch(dispatcher.io) {
            runSuspendCatching {
                loyaltyRepository.getState()
            }.mapNetworkFailure().onSuccess { subscriptionState ->
                if (subscriptionState.isUnsubscribed() || subscriptionState.offer.isValid()) {
                    loadPaymentMethod()
                }
                setSubscriptionState(subscriptionState)
            }.onFailure {
                setError(it)
                FavorLog.e(it)
            }
            // While a subscription is in flight the spinner stays on. subscribeToFavorGold clears
            // the flag before calling this function again, so that reload does turn loading off.
            if (!isSubscriptionInFlight) {
                _uiState.update { state ->
                    state.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Errors here go through setError and can replace an error set by the status load.
     */
    private fun loadPaymentMethod() {
        viewModelScope.launch(dispatcher.io) {
            runSuspendCatching {
                cardUseCase.getCardInfo()
            }.mapNetworkFailure().onSuccess { cardInfo ->
                _uiState.update { state ->
                    val shouldHidePaymentMethod = shorterPaymentVariantFlagValue && cardInfo != null
                    // hidePaymentMethodCell can only be turned off here, never on. With the
                    // shorter flow and a known card, a cell hidden by init becomes visible. With
                    // no card, the cell keeps its previous value.
                    state.copy(
                        paymentMethod = cardInfo,
                        hidePaymentMethodCell = state.hidePaymentMethodCell && !shouldHidePaymentMethod
                    )
                }
            }.onFailure {
                setError(it)
                FavorLog.e(it)
            }
        }
    }

    /**
     * The URL depends on the debug check. A successful route publishes its DeferredIntent as a
     * destination for the screen to start.
     */
    fun setGoldCategoryDestination() {
        viewModelScope.launch {
            runSuspendCatching {
                val goldCategoryUrl = if (loyaltyUtilUseCase.isDebug()) {
                    "https://links-test.example/gold-category"
                } else {
                    "https://links.example/gold-category"
                }

                favorRouter.route(url = goldCategoryUrl)
            }.let { result ->
                // Routing failures are reported as user-facing errors.
                val error = result.exceptionOrNull()
                // Wrapping keeps the original error as the cause, so the log below still carries
                // the underlying failure.
                if (error != null) Result.failure<DeferredIntent>(ConsumerUserMessageException(error)) else result
            }.onSuccess {
                _actionState.update { _ ->
                    LoyaltyActionState.Destination(intent = it)
                }
            }.onFailure {
                // Failure is logged and shown as an error. actionState stays as it was, so no navigation happens.
                setError(it)
                Madera.e("LoyaltyLandingViewModel", "Failed to route gold category destination", it)
            }
        }
    }

    /**
     * Reads the stored link token before the call so the same token is used for linking and is
     * overwritten only on failure.
     */
    fun onHebPartnerLinkAccount() {
        _uiState.update { state ->
            state.copy(isLoading = true)
        }
        viewModelScope.launch(dispatcher.io) {
            val linkToken = hebPartnerDataStore.getLinkToken()
            runSuspendCatching {
                hebPartnerLinkAccountRepository.linkAccount(linkToken = linkToken)
            }.mapNetworkFailure().onSuccess {
                // The success text depends on the twelve-month trial flag read at construction.
                val messageId = if (isHebTwelveMonthTrialVariant) {
                    R.string.loyalty_impl_favor_success_link_message_twelve
                } else {
                    R.string.loyalty_impl_favor_success_link_message
                }
                modalRepository.onInAppMessageReceived(
                    inAppMessage = InAppMessage.HebPartnerMessage(
                        message = stringModel(messageId),
                        icon = R.drawable.money,
                        backgroundColor = R.color.loyalty_gold_secondary,
                        textColor = R.color.foreground_primary,
                        iconTint = R.color.loyalty_gold_primary
                    )
                )
                // Clears the partner marker in the data store after a successful link; uiState's
                // isHebPartnerBenefitUser is not updated here.
                hebPartnerDataStore.setIsPartnerUser(false)
                _uiState.update { state ->
                    state.copy(isLoading = false)
                }
                // Navigates with the intent from loyaltyIntentService; the screen is expected to
                // call resetActionState after handling it.
                _actionState.update {
                    LoyaltyActionState.Destination(intent = loyaltyIntentService.launchDeferredIntent)
                }
            }.onFailure { error ->
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        error = LoyaltyMessage(
                            title = stringModel(R.string.loyalty_impl_something_went_wrong),
                            message = stringModel(R.string.loyalty_impl_please_try_activating)
                        )
                    )
                }
                FavorLog.e(error)
                // The stored token is overwritten after a failed link, so a retry reads the new
                // value from the store.
                hebPartnerDataStore.setLinkToken(linkToken = "")
            }
        }
    }

    /**
     * Called by the screen after it acts on a destination, so the same event is not handled twice
     * when the flow is collected again.
     */
    fun resetActionState() {
        _actionState.update {
            LoyaltyActionState.None
        }
    }

    /**
     * Marks the request in flight before anything else, so a status reload running at the same
     * time keeps the spinner on.
     */
    fun subscribeToFavorGold() {
        isSubscriptionInFlight = true
        _uiState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            runSuspendCatching {
                // Trial eligibility comes from the cached field and the trial length and offer id
                // from uiState, so both reflect the last loaded offer.
                loyaltyRepository.subscribeToFavorGold(
                    isTrialEligible,
                    _uiState.value.subscriptionState.offer.trial.length,
                    _uiState.value.subscriptionState.offer.offerId
                )
            }.mapNetworkFailure().onSuccess {
                isSubscriptionInFlight = false
                // When the saved state says the screen was opened for a result, it ends with
                // FinishActivityForResult. Otherwise it reloads the status to show the new
                // subscription and asks for the opted-in dialog.
                if (stateHandle.get<Boolean>("from_activity_result") == true) {
                    _uiState.update { state ->
                        state.copy(isLoading = false)
                    }
                    _actionState.update {
                        LoyaltyActionState.FinishActivityForResult
                    }
                } else {
                    // The reload runs in a new coroutine, so the dialog request below is set
                    // before the new state arrives.
                    loadSubscriptionStatus()
                    setShowOptedInDialogRequested(isRequested = true)
                }
            }.onFailure { error ->
                isSubscriptionInFlight = false
                _uiState.update {
                    it.copy(isLoading = false)
                }
                setError(error = error)
                FavorLog.e(error)
            }
        }
    }

    /**
     * The choice here also sets isAddCardIntentPending, which decides whether onAddCardResult
     * reacts later.
     */
    fun getPaymentActivityIntent(context: Context): Intent {
        // With the shorter flow on and no card loaded, the add-card screen is used; otherwise it
        // is the payment method screen, tagged FAVOR_GOLD or DEFAULT by the same flag.
        return if (shorterPaymentVariantFlagValue && _uiState.value.paymentMethod == null) {
            isAddCardIntentPending = true
            loyaltyIntentService.getAddCardIntent(context = context)
        } else {
            isAddCardIntentPending = false
            loyaltyIntentService.getPaymentMethodIntent(
                context = context,
                source = if (shorterPaymentVariantFlagValue) AddCardSource.FAVOR_GOLD else AddCardSource.DEFAULT
            )
        }
    }

    /**
     * Reacts only once per add-card launch: the pending flag is cleared before the fetch, so a
     * second result call returns at once.
     */
    fun onAddCardResult() {
        if (!isAddCardIntentPending) return
        isAddCardIntentPending = false
        viewModelScope.launch(dispatcher.io) {
            runSuspendCatching {
                cardUseCase.getCardInfo()
            }.mapNetworkFailure().onSuccess { cardInfo ->
                _uiState.update { state ->
                    state.copy(paymentMethod = cardInfo)
                }
                // A card found after returning from add-card starts the subscription straight
                // away; a null card only updates paymentMethod.
                if (cardInfo != null) {
                    subscribeToFavorGold()
                }
            }.onFailure {
                setError(it)
                FavorLog.e(it)
            }
        }
    }

    /**
     * Loads partner status and the shorter-flow flag off the main thread, then publishes them in
     * one update.
     */
    init {
        viewModelScope.launch(dispatcher.io) {
            val isHebPartnerBenefitUser = hebPartnerDataStore.isHebPartnerBenefitUser()
            shorterPaymentVariantFlagValue = featureFlagManager.booleanFlag(
                FeatureFlags.ShorterPaymentFlowFlag,
                false
            )
            // The payment cell starts hidden for partner users or with the shorter flow; for
            // example, a non-partner with the flag off gets false and sees the cell.
            _uiState.update { state ->
                state.copy(
                    isHebPartnerBenefitUser = isHebPartnerBenefitUser,
                    hidePaymentMethodCell = isHebPartnerBenefitUser || shorterPaymentVariantFlagValue,
                    isShorterPaymentFlowEnabled = shorterPaymentVariantFlagValue,
                    isHebTwelveMonthTrialVariant = isHebTwelveMonthTrialVariant
                )
            }
        }
    }
}

// Like runCatching, but lets coroutine cancellation propagate.
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Coroutine cancellation on the JVM is a java.util.concurrent.CancellationException, so
        // rethrowing it lets a cancelled viewModelScope job stop instead of reporting an error.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

// Wraps connectivity errors in NetworkFailureException; other failures pass through unchanged.
private fun <T> Result<T>.mapNetworkFailure(): Result<T> {
    // A success passes through untouched and is returned as the same Result instance.
    val error = exceptionOrNull() ?: return this
    return Result.failure(
        if (error is SocketTimeoutException || error is UnknownHostException || error is ConnectException) {
            NetworkFailureException(cause = error)
        } else {
            error
        }
    )
}
