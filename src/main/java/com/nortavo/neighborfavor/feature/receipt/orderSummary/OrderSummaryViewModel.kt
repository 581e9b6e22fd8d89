/*
 * Loads one favor's order summary from FavorRepository and publishes it through three streams: a
 * progress flag, the flattened receipt rows and one-shot errors. fetchOrderSummary raises the flag
 * synchronously, then on viewModelScope fetches the summary, flattens its sections, annotates the
 * rows in place with setItemStatuses and setIsDiscount, and publishes the list. On any thrown
 * error the flag is cleared and the error is sent instead, so the row list keeps its previous
 * value.
 */
package com.nortavo.neighborfavor.feature.receipt.orderSummary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.data.favor.api.FavorRepository
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummaryContext
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * @param favorRepository a repository to load data from.
 */
class OrderSummaryViewModel(private val favorRepository: FavorRepository) : ViewModel() {

    private val _showProgress = MutableStateFlow(false)
    val showProgress = _showProgress.asStateFlow()

    private val _orderSummarySuccess = MutableStateFlow<List<CheckoutContent>>(listOf())
    val orderSummarySuccess = _orderSummarySuccess.asStateFlow()

    /**
     * Errors go through a Channel rather than a StateFlow, so each one is delivered to a collector
     * once and is not replayed to a later collector. With the default rendezvous capacity, send
     * suspends until a collector receives.
     */
    private val _orderSummaryError = Channel<Throwable>()
    val orderSummaryError = _orderSummaryError.receiveAsFlow()

    fun fetchOrderSummary(favorId: String, summaryContext: OrderSummaryContext) {
        _showProgress.value = true

        viewModelScope.launch {
            try {
                // Fetch the order summary for the given context
                val orderSummary = favorRepository.getOrderSummary(
                    favorId,
                    summaryContext,
                )

                // Show the flattened sections
                _orderSummarySuccess.value = toCheckoutContent(orderSummary.checkoutSections)
                _showProgress.value = false
            } catch (t: Throwable) {
                _showProgress.value = false
                _orderSummaryError.send(t)
            }
        }
    }

    /**
     * The sections are concatenated in order into one new mutable list, because both helpers
     * annotate the rows in place.
     */
    private fun toCheckoutContent(checkoutSections: List<CheckoutSection>): ArrayList<CheckoutContent> {
        val checkoutContentArray = ArrayList(checkoutSections.flatten())

        // Consolidate item statuses and discount indicators
        checkoutContentArray.setItemStatuses()
        checkoutContentArray.setIsDiscount()

        return checkoutContentArray
    }
}
