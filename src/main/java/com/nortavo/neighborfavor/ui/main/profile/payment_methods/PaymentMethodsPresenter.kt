/*
 * Drives the payment methods screen by publishing a state stream that combines a cached
 * credit-card load with an editing flag. It also runs delete, card update and recurring-order
 * payment changes as coroutines in a main-thread scope, reporting progress, success and errors to
 * the bound view. Callbacks reach the view only between bind and unbind, and unbind also cancels
 * the scope, so the presenter cannot be reused afterwards. Once a recurring order id is set,
 * updating a card switches that order's payment instead of updating the card itself.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.store.AsyncStoreLoader
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.CreditCardStoreKey
import com.nortavo.neighborfavor.features.payment.data.api.DeleteCreditCardUseCase
import com.nortavo.neighborfavor.features.payment.data.api.GetCreditCardsUseCase
import com.nortavo.neighborfavor.features.payment.data.api.PaymentMethodRefreshStrategy
import com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import org.mobilenativefoundation.store.store5.StoreReadRequest

/**
 * Presenter for the Payment Methods screen
 */
class PaymentMethodsPresenter(
    private val getCreditCardStream: GetCreditCardsUseCase,
    private val deleteCreditCard: DeleteCreditCardUseCase,
    private val updateCreditCard: UpdateCreditCardUseCase,
    private val updateRecurringOrder: UpdateRecurringOrderUseCase
) {
    /**
     * Every callback goes through a null-safe call, so results that arrive while no view is bound
     * are dropped silently.
     */
    private var view: PaymentMethodsView? = null
    /**
     * Both uiState and all actions share this scope, so cancelling it in unbind stops state
     * updates and prevents later launches from running.
     */
    private val presenterScope: CoroutineScope = MainScope()
    var recurringOrderId: String? = null
        private set
    private var recurringSelectedPaymentId: String? = null

    /**
     * The loader's lambda argument becomes the store key, and each read is served from cache with
     * refresh disabled.
     */
    private val creditCardStreamLoader = AsyncStoreLoader {
        getCreditCardStream {
            StoreReadRequest.cached(CreditCardStoreKey(it), refresh = false)
        }
    }
    private val isEditingStream = MutableStateFlow(false)

    /**
     * combine emits only after both the card loader and the editing flag have produced a value, so
     * until then observers see the Idle, not-editing initial state.
     */
    val uiState: StateFlow<PaymentMethodsUiState> = with(FlowX) {
        combine(
            creditCardStreamLoader.load(),
            isEditingStream.asStateFlow()
        ) { cards, isEditing -> PaymentMethodsUiState(cards, isEditing) }
            .stateIn(
                scope = presenterScope,
                initialValue = PaymentMethodsUiState(cards = AsyncModel.Idle, isEditing = false)
            )
    }

    fun reload() {
        creditCardStreamLoader.reload()
    }

    /**
     * Passing a null orderId makes updateCard go back to updating the card itself.
     */
    fun setRecurringOrder(orderId: String?, selectedPaymentId: String?) {
        this.recurringOrderId = orderId
        this.recurringSelectedPaymentId = selectedPaymentId
    }

    val selectedPaymentId: String?
        get() = recurringSelectedPaymentId

    fun bind(view: PaymentMethodsView) {
        this.view = view
    }

    /**
     * Cancellation cannot be undone, so a later bind will not restart uiState or allow new
     * actions.
     */
    fun unbind() {
        this.view = null
        presenterScope.cancel()
    }

    fun setIsEditing(isEditing: Boolean) {
        // StateFlow skips equal values, so setting the same flag twice emits only once.
        isEditingStream.update { isEditing }
    }

    /**
     * Get the credit card with the given id
     */
    fun getCard(cardId: String) =
        uiState.value.cards.getOrNull()?.firstOrNull { card -> card.id == cardId }

    fun deleteCard(cardId: String) {
        // The progress indicator is shown before launching and hidden on both success and failure.
        view?.showRefreshProgress(true)
        with(CoroutineScopeX) {
            presenterScope.launch {
                deleteCreditCard(cardId)
                    .onSuccess {
                        view?.showRefreshProgress(false)
                    }
                    .onFailure { error ->
                        Madera.e("PaymentMethodsPresenter", "failed to delete credit card", error)
                        view?.showRefreshProgress(false)
                        view?.showError(error)
                    }
            }
        }
    }

    fun updateCard(creditCard: CreditCard) {
        // When a recurring order is set, this branch returns early and the card update below is
        // never sent.
        recurringOrderId?.let {
            updateRecurringOrderPayment(it, creditCard.id)
            return
        }
        view?.showRefreshProgress(true)
        with(CoroutineScopeX) {
            presenterScope.launch {
                // On success, progress is not hidden here, so onCardUpdated is the only signal the
                // view gets.
                updateCreditCard(
                    UpdateCreditCardUseCase.Param(
                        creditCard.id,
                        true,
                        creditCard.street,
                        creditCard.zipCode
                    ),
                    PaymentMethodRefreshStrategy.Background
                )
                    .onSuccess {
                        view?.onCardUpdated()
                    }
                    .onFailure { error ->
                        Madera.e("PaymentMethodsPresenter", "failed to update credit card", error)
                        view?.showRefreshProgress(false)
                        view?.showError(error)
                    }
            }
        }
    }

    /**
     * Changes only the recurring order's payment to the given card id and leaves the card
     * untouched.
     */
    private fun updateRecurringOrderPayment(orderId: String, cardId: String) {
        view?.showRefreshProgress(true)
        with(CoroutineScopeX) {
            presenterScope.launch {
                updateRecurringOrder(
                    orderId,
                    UpdateRecurringOrderUseCase.Update.Payment(cardId)
                )
                    .onSuccess {
                        view?.onRecurringOrderPaymentUpdated()
                    }
                    .onFailure { error ->
                        Madera.e(
                            "PaymentMethodsPresenter",
                            "failed to update recurring order payment",
                            error
                        )
                        view?.showRefreshProgress(false)
                        view?.showError(error)
                    }
            }
        }
    }

    fun isCardExpired(card: CreditCard): Boolean {
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, and adding one gives 1–12 so it matches
        // expirationMonth.
        val currentMonth = currentCalendar.get(Calendar.MONTH) + 1

        // Example with the current month 3 of year Y: a card for month 2 of Y is expired, month 3
        // of Y is not, and any month of Y−1 is expired.
        return if (card.expirationYear == currentYear) {
            card.expirationMonth < currentMonth
        } else {
            card.expirationYear < currentYear
        }
    }

    fun isCardExpiringSoon(card: CreditCard): Boolean {
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH) + 1

        // This is true only in the card's final month; a card that expires next month returns
        // false.
        return card.expirationMonth == currentMonth && card.expirationYear == currentYear
    }

    companion object
}
