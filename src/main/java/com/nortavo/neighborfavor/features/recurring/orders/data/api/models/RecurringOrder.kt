/*
 * Gathers one recurring series for display, combining merchant, cadence and current instance
 * models with tip, payment and address ids and a refreshAt instant.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.models

import com.nortavo.neighborfavor.data.tip.api.Tip

import java.time.Instant

data class RecurringOrder(
    val id: String,
    val merchant: RecurringMerchant,
    val baseCartId: String,
    val currentInstance: CurrentInstance,
    val cadence: RecurringCadence,
    val totalItemsCount: Int,
    val tip: Tip,
    val paymentId: String,
    val addressId: String,
    val refreshAt: Instant
)
