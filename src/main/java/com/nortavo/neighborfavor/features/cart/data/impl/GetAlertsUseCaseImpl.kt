package com.nortavo.neighborfavor.features.cart.data.impl

/**
 * Warning ids treated as blocking; entries must match exactly as strings.
 */
private val blockingWarningIds = listOf(
    "merchant-out-of-zone",
)
