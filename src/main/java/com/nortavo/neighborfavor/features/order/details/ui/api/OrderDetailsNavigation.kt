/*
 * Declares how order details builds Intents that open payment or address editing for one order.
 */
package com.nortavo.neighborfavor.features.order.details.ui.api

import android.content.Context
import android.content.Intent

interface OrderDetailsNavigation {
	fun editPaymentIntent(context: Context, orderId: String, selectedPaymentId: String): Intent

	fun editAddressIntent(context: Context, orderId: String, selectedAddressId: String): Intent
}
