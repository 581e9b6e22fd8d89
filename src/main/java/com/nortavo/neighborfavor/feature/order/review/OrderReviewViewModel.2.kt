package com.nortavo.neighborfavor.feature.order.review

import androidx.lifecycle.ViewModel
import com.nortavo.neighborfavor.bl.session.CardManager
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutPayload
import com.nortavo.neighborfavor.tools.rx.asFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

class OrderReviewViewModel(
    private val cardManager: CardManager,
) : ViewModel() {
    companion object

    /**
     * Gathers the IDs required for recurring place-order — the default payment card and the
     * delivery address. Returns null if either is missing or the card state can't be read.
     */
    private suspend fun buildRecurringInputs(checkoutPayload: CheckoutPayload): RecurringInputs? {
        val cardState = try {
            // Only the first emitted card state is used.
            cardManager.cardState.asFlow().first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val cardId = cardState?.defaultCard?.id
        val addressId = checkoutPayload.deliveryAddressState.deliveryAddress.id

        return if (cardId != null && addressId != null) {
            RecurringInputs(cardId, addressId)
        } else {
            null
        }
    }
}
