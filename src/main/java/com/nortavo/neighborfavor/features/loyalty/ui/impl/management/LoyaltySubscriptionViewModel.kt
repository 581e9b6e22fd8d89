/*
 * Loads the loyalty subscription on a background dispatcher and turns it into a list of screen
 * sections plus a display price, which it publishes through uiState. A failed load produces an
 * error message instead. Taps on rows arrive as string action ids and are mapped to a deferred
 * intent stored in actions, which a consumer reads and then resets with clearNavigation. Nothing
 * in the constructor starts the load, so fetchSubscription must be called to leave the initial
 * loading state. The details rows are built here; the payment and cancel rows come from
 * paymentSection and cancelSection.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltySubscriptionUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyUtilUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltySubscriptionInfo
import com.nortavo.neighborfavor.features.loyalty.data.api.models.isValid
import com.nortavo.neighborfavor.features.loyalty.data.api.models.renewalOrEndDate
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage
import com.nortavo.neighborfavor.features.loyalty.ui.impl.toLoyaltyErrorMessage
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelActivity
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.log.FavorLog
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlin.sequences.sequence

class LoyaltySubscriptionViewModel(
    private val warningUtil: WarningUtil,
    private val loyaltySubscriptionUseCase: LoyaltySubscriptionUseCase,
    private val loyaltyUtilUseCase: LoyaltyUtilUseCase,
    private val dispatcher: DispatcherProvider,
    private val loyaltyIntentService: LoyaltyIntentService
) : ViewModel() {

    /**
     * Starts with isLoading true, so the first emitted state shows loading until either branch of
     * fetchSubscription updates it.
     */
    private val _uiState = MutableStateFlow(LoyaltySubscriptionUiState(isLoading = true))
    val uiState: StateFlow<LoyaltySubscriptionUiState> = _uiState

    /**
     * Holds at most one pending destination. A StateFlow does not re-emit a value equal to its
     * current one, so setting an equal destination again before clearing produces no new emission.
     */
    private val _actions = MutableStateFlow(LoyaltySubscriptionAction())
    val actions: StateFlow<LoyaltySubscriptionAction> = _actions

    /**
     * Resets destination to null, so the same row can trigger navigation again afterwards.
     */
    fun clearNavigation() {
        _actions.update { it.copy(destination = null) }
    }

    /**
     * A null id returns without touching actions, and an unknown id sets destination to null, the
     * same as clearing. The two known ids match the clickActionId values set in paymentSection and
     * cancelSection.
     */
    fun onCellClicked(clickAction: String?) {
        clickAction ?: return
        _actions.update {
            it.copy(
                destination = when (clickAction) {
                    "payment_method_click" -> loyaltyIntentService.paymentMethodDeferredIntent
                    "cancel_subscription_click" -> LoyaltyCancelActivity.getDeferredIntent()
                    else -> null
                }
            )
        }
    }

    /**
     * A network failure gets a connection-issue title with the exception's own userMessage. Any
     * other error is passed to warningUtil and converted with toLoyaltyErrorMessage.
     */
    private fun getLoyaltyError(error: Throwable): LoyaltyMessage {
        return if (error is NetworkFailureException) {
            LoyaltyMessage(
                title = stringModel(R.string.connection_issue),
                message = error.userMessage
            )
        } else {
            warningUtil.messageFromException(error).toLoyaltyErrorMessage()
        }
    }

    /**
     * The details always come first. If the subscription is not opted in for renewal, the sequence
     * returns early and the payment and cancel sections are left out. For example, a trial that
     * will not renew yields only the three details entries.
     */
    private fun sections(subscriptionInfo: LoyaltySubscriptionInfo): ImmutableList<SubscriptionSection> {
        return sequence {
            yieldAll(detailsSection(subscriptionInfo))
            if (!subscriptionInfo.subscription.isOptedInForRenewal) return@sequence
            yieldAll(paymentSection(subscriptionInfo.defaultCard))
            yieldAll(cancelSection(subscriptionInfo))
        }.toImmutableList()
    }

    /**
     * Returns a header followed by two rows. The period label is chosen in priority order: trial,
     * then renewal, then expiry. So a trial that also renews still shows the trial-ends text. A
     * null formatted date becomes an empty string, so bodies always holds one entry.
     */
    private fun detailsSection(subscriptionInfo: LoyaltySubscriptionInfo) = listOf(
        SubscriptionSection(R.string.membership_title),
        SubscriptionContent(
            title = R.string.loyalty_gold,
            bodies = listOf(
                loyaltyUtilUseCase.formatRenewalDate(
                    subscriptionInfo.subscription.renewalOrEndDate
                ).orEmpty()
            ),
            body = when {
                subscriptionInfo.subscription.isTrial -> R.string.loyalty_free_trial_ends
                subscriptionInfo.subscription.isOptedInForRenewal -> R.string.loyalty_renews
                else -> R.string.loyalty_expires
            },
            leftIcon = R.drawable.ic_loyalty_premium,
            testId = "favor_gold_subscription_period"
        ),
        SubscriptionContent(
            title = R.string.loyalty_current_plan,
            bodies = listOf(subscriptionInfo.subscription.price),
            body = when {
                subscriptionInfo.subscription.isTrial -> R.string.loyalty_free_trial
                else -> R.string.loyalty_per_month
            },
            leftIcon = R.drawable.ic_calendar,
            testId = "favor_gold_subscription_plan"
        )
    )

    /**
     * Each call launches a new coroutine on the io dispatcher inside viewModelScope, so it is
     * cancelled together with the ViewModel. Repeated calls are not deduplicated, and the last one
     * to update the state wins.
     */
    fun fetchSubscription() {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher.io) {
                // Cancellation is rethrown, every other failure ends up in the result
                val result = try {
                    Result.success(loyaltySubscriptionUseCase.getSubscription())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Only one of the two let blocks runs, because a Result holds either a value or an
                // exception.
                result.getOrNull()?.let { subscriptionInfo ->
                    _uiState.update {
                        // Sets error to null, so a successful retry removes an earlier error
                        // message. When the offer is valid, subDisplayPrice takes the offer's
                        // original display price instead of subscription.price.
                        it.copy(
                            isLoading = false,
                            sections = sections(subscriptionInfo),
                            error = null,
                            subDisplayPrice =
                                if (subscriptionInfo.subscription.offer.isValid)
                                    subscriptionInfo.subscription.offer.pricing.originalPrice.display
                                else subscriptionInfo.subscription.price
                        )
                    }
                }
                result.exceptionOrNull()?.let { error ->
                    _uiState.update {
                        // Sections are not touched here, so a failed refresh keeps any earlier
                        // content next to the error.
                        it.copy(
                            isLoading = false,
                            error = getLoyaltyError(error)
                        )
                    }
                    FavorLog.e(error)
                }
            }
        }
    }

}
