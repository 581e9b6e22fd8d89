package com.nortavo.neighborfavor.feature.order.review

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.google.common.base.Joiner
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.data.api.getName
import com.nortavo.neighborfavor.features.cart.data.api.getQuantity
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState
import com.nortavo.neighborfavor.features.checkout.ui.api.LeaveAtDoor
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetInvalidItemsUseCase
import kotlinx.coroutines.channels.Channel

class OrderReviewViewModel(
    private val getInvalidItems: GetInvalidItemsUseCase,
) : ViewModel() {

    /**
     * Capacity 1 keeps one unconsumed event; a further send suspends until the collector takes it.
     */
    private val _checkoutEventStream = Channel<CheckoutEvent>(capacity = 1)

    private lateinit var sharedPreferences: SharedPreferences

    internal data class InteractionForUiState(
        val showPromoPicker: Boolean = false,
        val isCheckoutInFlight: Boolean = false,
        val showAddCodeModal: Boolean = false,
    )

    private data class RecurringInputs(
        val paymentId: String,
        val addressId: String,
    )

    fun onInvalidPromoErrorOkClick() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // The picker opens only after refresh returns, inside viewModelScope, so clearing
                // the ViewModel cancels both.
                refresh()
                setPromoPickerBottomSheetVisibility(true)
            }
        }
    }

    /** Joins cart entries into a readable list, prefixing the quantity when more than one. */
    fun List<Cart.CartEntry>.formatCartEntries(): String =
        Joiner.on(", ").join(
            map { entry ->
                if (entry.getQuantity() > 1) "${entry.getQuantity()} ${entry.getName()}" else entry.getName()
            }
        )

    /**
     * Any one condition blocks checkout. A null merchant does not block on its own.
     */
    internal fun isCheckoutBlocked(
        cartAlerts: Alerts,
        merchant: MerchantDto?,
        cart: Cart,
        invalidItems: List<Cart.CartEntry.Standard>,
    ): Boolean = cartAlerts.priorityBlockingWarning != null ||
        merchant?.isKillswitched == true ||
        cart.entries.isEmpty() ||
        invalidItems.isNotEmpty()

    /** The stored contactless preference wins over the server's default for the user. */
    internal fun buildLeaveAtDoorState(cartProperties: CartProperties, alerts: Alerts): LeaveAtDoor {
        val doorstepAvailable = cartProperties.idVerifyMeta?.review?.doorstepAvailable
        // The sharedPreferences field must be assigned before this call, or the lateinit read
        // throws. With no server metadata, the fallback is false.
        val isSelected = sharedPreferences.getBoolean(
            "contactless_delivery",
            doorstepAvailable?.userDefaultValue ?: false
        )
        val tooltip: Warning? =
            alerts.tooltips.firstOrNull { it.id == "preferred-delivery-location-leave-at-door" }
        // Availability is false when the metadata is missing, whatever the stored selection.
        return LeaveAtDoor(doorstepAvailable?.isAvailable ?: false, isSelected, tooltip)
    }

    /** Looks up invalid items; for orders without a scheduled time, reports them as a checkout event. */
    private suspend fun checkForInvalidItems(
        merchantId: MerchantId.Known,
        scheduledTime: ScheduledTime?,
        standardCartEntries: List<Cart.CartEntry.Standard>,
    ): Result<List<Cart.CartEntry.Standard>> =
        getInvalidItems(merchantId.id, scheduledTime, standardCartEntries).map { invalidItems ->
            if (scheduledTime == null && invalidItems.isNotEmpty()) {
                // For example, two soups and one bread give "2 x Soup, 1 x Bread".
                val message = invalidItems.joinToString { "${it.quantity} x ${it.item.name}" }
                // This can suspend while an earlier event is still buffered. Scheduled orders only
                // get the list back, with no event.
                _checkoutEventStream.send(CheckoutEvent.InvalidItems(invalidItems, message))
            }
            invalidItems
        }

    /**
     * A selected preset tip takes priority over a custom amount. With neither, there is no tip.
     */
    private fun getSelectedTipInfo(tipState: CheckoutTipState): Tip? =
        tipState.selectedTip?.tip
            ?: tipState.customTipAmount?.let { Tip(Tip.Type.FIXED, it.toInt()) }

    companion object
}
