/*
 * Two integer discount values, one named blue and one named gold.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

data class RecurringDiscounts(
    val blue: Int,
    val gold: Int,
)
