/*
 * Carries a merchant's id, display name and image URL for recurring orders.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.models

data class RecurringMerchant(
    val id: String,
    val name: String,
    val imageUrl: String
)
