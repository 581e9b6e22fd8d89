/*
 * Pairs a favor ID with how many active orders it has.
 */
package com.nortavo.neighborfavor.model

data class SnackbarActiveOrderData(
    val favorId: String,
    val activeOrderCount: Int
)
