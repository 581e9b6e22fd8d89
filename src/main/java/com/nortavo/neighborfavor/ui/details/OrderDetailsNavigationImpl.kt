/*
 * Builds the intents that order details uses to edit an order's address or payment method. Each
 * call passes the order id and the currently selected id to the createForRecurringOrder factory of
 * the saved address or payment methods screen.
 */
package com.nortavo.neighborfavor.ui.details

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.features.order.details.ui.api.OrderDetailsNavigation
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity

class OrderDetailsNavigationImpl : OrderDetailsNavigation {
    override fun editAddressIntent(context: Context, orderId: String, selectedAddressId: String): Intent =
        SavedAddressActivity.createForRecurringOrder(context, orderId, selectedAddressId)

    override fun editPaymentIntent(context: Context, orderId: String, selectedPaymentId: String): Intent =
        PaymentMethodsActivity.createForRecurringOrder(context, orderId, selectedPaymentId)
}
