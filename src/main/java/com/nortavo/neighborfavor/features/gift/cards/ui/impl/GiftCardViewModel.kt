/*
 * Drives a gift-card purchase flow by holding every form field, loaded catalog data, loading flag,
 * error and current screen in one immutable GiftCardUiState exposed as a StateFlow. Designs and
 * amounts load on creation. Each edit writes a copied state, and most edits then re-run validation
 * to refresh validForm. Repository and payment calls run on the IO dispatcher through
 * runCatchingUserMessage, and their failures become the error shown in state. A purchase needs
 * fetchPaymentMethod to have stored a payment id first, and a non-empty delivery date needs
 * onDateChanged to have set deliveryInstant.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl

import androidx.core.os.bundleOf
import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.infra.analytics.api.AnalyticsEvent
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardAmount
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardDesign
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPaymentUseCase
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRepository
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRequest
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRequestModel
import com.nortavo.neighborfavor.features.gift.cards.data.api.analytics.GiftAmountPressAnalyticsEvent
import com.nortavo.neighborfavor.features.gift.cards.data.api.analytics.GiftCheckoutPressAnalyticsEvent
import com.nortavo.neighborfavor.features.gift.cards.data.api.analytics.GiftConfirmOrderPressAnalyticsEvent
import com.nortavo.neighborfavor.features.gift.cards.data.api.analytics.GiftDesignPressAnalyticsEvent
import com.nortavo.neighborfavor.features.gift.cards.data.api.analytics.GiftOtherAmountPressAnalyticsEvent
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.views.AmountType
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.GiftCardAttributes
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.log.FavorLog

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class GiftCardViewModel(
    private val giftCardRepository: GiftCardRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val giftCardPaymentUseCase: GiftCardPaymentUseCase,
    private val analyticsEventManager: AnalyticsEventManager,
    private val aldabex: Aldabex,
) : ViewModel() {

    /**
     * All writes go through update so each change replaces the whole state atomically, and
     * collectors always see a consistent snapshot.
     */
    private val _uiState = MutableStateFlow(GiftCardUiState())
    val uiState: StateFlow<GiftCardUiState> = _uiState.asStateFlow()
    /**
     * Only fetchPaymentMethod sets this, and while it is null purchaseGiftCard launches but sends
     * nothing.
     */
    private var paymentId: String? = null
    /**
     * Read by getDeliveryIsoDate only when deliveryDate is non-empty, and within this class only
     * onDateChanged writes a non-empty date. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deliveryInstant: Instant

    init {
        fetchPrograms()
    }

    fun fetchPrograms() {
        // Loading is raised before the coroutine starts, so the UI shows progress at once rather
        // than after the dispatcher switch.
        _uiState.update { it.copy(loading = true) }
        viewModelScope.launch(dispatcherProvider.io) {
            // A failure arrives already wrapped in ConsumerUserMessageException and is wrapped
            // again in GiftCardProgramsException before being logged and stored.
            runCatchingUserMessage { giftCardRepository.getGiftCardPrograms() }.onSuccess { programs ->
                _uiState.update {
                    it.copy(loading = false, error = null, designs = programs.designs, amounts = programs.amounts)
                }
            }.onFailure { e ->
                GiftCardExceptions.GiftCardProgramsException("Error fetching gift cards", e).let { programException ->
                    FavorLog.e(programException)
                    _uiState.update { it.copy(loading = false, error = programException) }
                }
            }
        }
    }

    fun fetchPaymentMethod() {
        viewModelScope.launch(dispatcherProvider.io) {
            // A null payment info sets a payment-method error. A thrown failure is only logged and
            // leaves the state unchanged.
            runCatchingUserMessage { giftCardPaymentUseCase.getPaymentInfo() }.onSuccess { it?.let { info ->
                paymentId = info.paymentId
                _uiState.update { it.copy(error = null, paymentInfo = info) }
            } ?: _uiState.update { it.copy(error = GiftCardExceptions.GiftCardPaymentMethodException("Error fetching payment card")) } }.onFailure { e -> FavorLog.e(e) }
        }
    }

    fun purchaseGiftCard() {
        _uiState.update { it.copy(loading = true) }
        // Validation runs synchronously first. An invalid form skips the launch and falls to the
        // run block, which just clears loading.
        checkForValidForm().takeIf{ it }?.let{
            viewModelScope.launch(dispatcherProvider.io) {
                // getGiftCardPurchaseRequest validates again on the IO thread, so a form edited
                // after the first check can still stop the send here.
                val request = paymentId?.let { getGiftCardPurchaseRequest(it) } ?: return@launch
                runCatchingUserMessage {
                    giftCardRepository.purchaseGiftCard(request)
                }.onSuccess {
                    _uiState.update { it.copy(loading = false, error = null) }
                    // Success moves the flow to the confirmation screen after loading and error
                    // are cleared.
                    setViewState(GiftCardViewState.CONFIRMATION)
                }.onFailure { e ->
                    GiftCardExceptions.GiftCardPurchaseException(
                        "Failed to purchase gift card please try again", e,
                    ).let { purchaseException ->
                        FavorLog.e(purchaseException)
                        _uiState.update { it.copy(loading = false, error = purchaseException) }
                    }
                }
            }
        } ?: run {
            _uiState.update { it.copy(loading = false) }
        }
    }

    fun onGiftCardDesignChange(design: GiftCardDesign) {
        _uiState.update { it.copy(giftCardInfo = it.giftCardInfo.copy(design = design)) }
        // The design id is read back from state after the update, so the event reports the design
        // just chosen.
        analyticsEventManager.sendEvent(GiftDesignPressAnalyticsEvent(screenId = AnalyticsScreenId.GIFT_CARD.screenId, bundleOf(GiftCardAttributes.DESIGN_ID.key to _uiState.value.giftCardInfo.design?.id)))
        checkForValidForm()
    }

    fun onGiftCardAmountChange(amt: Int) {
        // amt is in whole dollars and is stored as cents plus a display string, so 25 becomes
        // amount 2500 with display "$25".
        _uiState.update { it.copy(giftCardInfo = it.giftCardInfo.copy(currentAmt = GiftCardAmount("USD", amt * 100, "\$$amt"))) }
        checkForValidForm()
    }

    fun onRecipientNameChange(name: String) {
        _uiState.update { it.copy(shippingInfo = it.shippingInfo.copy(recipientName = name)) }
        checkForValidForm()
    }

    fun onRecipientEmailChange(email: String) {
        _uiState.update { it.copy(shippingInfo = it.shippingInfo.copy(recipientEmail = email)) }
        checkForValidForm()
    }

    fun onSenderNameChange(name: String) {
        _uiState.update { it.copy(shippingInfo = it.shippingInfo.copy(senderName = name)) }
        checkForValidForm()
    }

    fun onMessageChange(message: String) {
        // The message is optional, so changing it does not re-run validation.
        _uiState.update { it.copy(shippingInfo = it.shippingInfo.copy(message = message)) }
    }

    /**
     * Stores the selected UTC timestamp as the delivery instant and shows the date
     * in the local timezone, or an empty delivery date when it is today.
     */
    fun onDateChanged(utcUnixTime: Long) {
        // The raw UTC instant is kept for the ISO date sent with the purchase, while the steps
        // below only decide what the UI displays.
        deliveryInstant = utcUnixTime.let {
            Instant.ofEpochMilli(it)
        }
        val localTimeInMillis = DateUtils.convertUtcToLocalTimezone(utcUnixTime)
        val date = DateUtils.convertMillisToDisplayDate(localTimeInMillis)
        val selectedDate = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(localTimeInMillis),
            ZoneId.systemDefault(),
        )
        val currentZonedDateTime = ZonedDateTime.now()
        // Day, month and year are compared in the system default zone, the same zone
        // ZonedDateTime.now uses. A selection that lands on the current local date gives an empty
        // display date, which getDeliveryIsoDate treats as send now.
        val isToday = (selectedDate.dayOfMonth == currentZonedDateTime.dayOfMonth
            && selectedDate.monthValue == currentZonedDateTime.monthValue
            && selectedDate.year == currentZonedDateTime.year)

        _uiState.update {
            it.copy(
                shippingInfo = it.shippingInfo.copy(
                    deliveryDate = if (isToday) "" else date,
                ),
            )
        }
    }

    /**
     * Requires a design with a non-empty id, a chosen amount, non-empty recipient and sender
     * names, and a recipient email matching PatternsCompat.EMAIL_ADDRESS. Names are checked only
     * for emptiness, so a name of spaces alone passes.
     */
    private fun checkForValidForm(): Boolean {
        val isValid = _uiState.value.giftCardInfo.design?.id?.isNotEmpty() == true
            && _uiState.value.giftCardInfo.currentAmt != null
            && _uiState.value.shippingInfo.recipientName.isNotEmpty()
            && _uiState.value.shippingInfo.senderName.isNotEmpty()
            && _uiState.value.shippingInfo.recipientEmail.isNotEmpty()
            && PatternsCompat.EMAIL_ADDRESS.matcher(_uiState.value.shippingInfo.recipientEmail)
            .matches()
        _uiState.update { it.copy(validForm = isValid) }
        // Returns the value just written to state, so the caller and validForm always agree.
        return _uiState.value.validForm
    }

    fun onPurchaseErrorDismiss() {
        // Clears whichever error is showing, including program-loading and payment-method errors,
        // not only purchase errors.
        _uiState.update { it.copy(error = null) }
    }

    fun setViewState(viewState: GiftCardViewState){
        _uiState.update {
            it.copy(viewState = viewState)
        }
    }

    /**
     * Returns null when the form is invalid. Validation already guarantees design and currentAmt
     * are non-null, and checkNotNull would throw IllegalStateException otherwise. This call runs
     * outside runCatchingUserMessage, so such a throw is not turned into error state.
     */
    private fun getGiftCardPurchaseRequest(paymentId: String): GiftCardRequest? {

        val isFormValid: Boolean = checkForValidForm()
        if (!isFormValid) {
            return null
        }

        return GiftCardRequest.create(
            GiftCardRequestModel(
                displayAmount = checkNotNull(_uiState.value.giftCardInfo.currentAmt?.display),
                amount = checkNotNull(_uiState.value.giftCardInfo.currentAmt?.amount),
                giftCard = checkNotNull(_uiState.value.giftCardInfo.design),
                recipientName = _uiState.value.shippingInfo.recipientName,
                recipientEmail = _uiState.value.shippingInfo.recipientEmail,
                senderName = _uiState.value.shippingInfo.senderName,
                message = _uiState.value.shippingInfo.message,
                deliveryDateDisplay = _uiState.value.shippingInfo.deliveryDate,
                deliveryIsoDate = getDeliveryIsoDate(),
            ),
            paymentId,
            aldabexMobileUid = aldabex.getAldabexMobileUid(),
        )
    }

    private fun getDeliveryIsoDate(): String {
        // An empty delivery date means today, so the current time truncated to the hour is used;
        // for example 14:37:12Z becomes 14:00:00Z.
        val date = if (_uiState.value.shippingInfo.deliveryDate.isEmpty()) {
            Instant.now().truncatedTo(ChronoUnit.HOURS)
        } else {
            deliveryInstant
        }

        return with(DateUtils) { date.toIso8601() }
    }

    fun sendScreenChangedEvent(view: GiftCardViewState) {
        // The when is exhaustive over the three view states, so adding a state will not compile
        // until it is mapped to a screen id here.
        val screenId = when (view) {
            GiftCardViewState.LANDING -> AnalyticsScreenId.GIFT_CARD.screenId
            GiftCardViewState.REVIEW -> AnalyticsScreenId.GIFT_CARD_REVIEW.screenId
            GiftCardViewState.CONFIRMATION -> AnalyticsScreenId.GIFT_CARD_CONFIRMATION.screenId
        }
        analyticsEventManager.sendEvent(ScreenShownAnalyticsEvent(screenId))
    }

    fun sendAmountTypeEvent(amountType: AmountType) {
        // Only PRESET maps to the preset-amount event, and every other AmountType is reported as a
        // custom amount.
        val event: AnalyticsEvent = if (amountType == AmountType.PRESET) {
            GiftAmountPressAnalyticsEvent(screenId = AnalyticsScreenId.GIFT_CARD.screenId)
        } else {
            GiftOtherAmountPressAnalyticsEvent(screenId = AnalyticsScreenId.GIFT_CARD.screenId)
        }
        analyticsEventManager.sendEvent(event)
    }

    fun sendCheckoutEvent() {
        // The design id and amount display may be null in the bundle if the user checks out before
        // choosing them. The delivery date is an empty string when it means today.
        analyticsEventManager.sendEvent(GiftCheckoutPressAnalyticsEvent(screenId = AnalyticsScreenId.GIFT_CARD.screenId, bundleOf(GiftCardAttributes.DESIGN_ID.key to _uiState.value.giftCardInfo.design?.id, GiftCardAttributes.AMOUNT.key to _uiState.value.giftCardInfo.currentAmt?.display, GiftCardAttributes.DELIVERY_DATE.key to _uiState.value.shippingInfo.deliveryDate)))
    }

    fun sendConfirmOrderEvent() {
        analyticsEventManager.sendEvent(GiftConfirmOrderPressAnalyticsEvent(screenId = AnalyticsScreenId.GIFT_CARD_REVIEW.screenId))
    }
}

/**
 * Runs [block], rethrowing cancellation and wrapping any other failure
 * in a [ConsumerUserMessageException].
 */
private inline fun <T> runCatchingUserMessage(block: () -> T): Result<T> {
    // CancellationException is caught and rethrown before the general Throwable catch, so
    // coroutine cancellation still propagates instead of becoming a failed Result.
    val result = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // Any failure is wrapped in ConsumerUserMessageException with the original as its argument,
    // and a success is returned unchanged.
    return result.exceptionOrNull()?.let { Result.failure<T>(ConsumerUserMessageException(it)) } ?: result
}
