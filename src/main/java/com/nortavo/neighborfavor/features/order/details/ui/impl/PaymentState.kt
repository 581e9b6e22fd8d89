/*
 * Holds a payment id paired with its payment method display text.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

internal data class PaymentState(val paymentId: String, val paymentMethod: String)
