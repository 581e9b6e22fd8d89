package com.nortavo.neighborfavor.features.cart.ui.impl

/**
 * State of the ETA for the cart view.
 */
data class EtaState(
    val eta: String?,
)
