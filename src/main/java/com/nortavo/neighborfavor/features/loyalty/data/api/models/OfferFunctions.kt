package com.nortavo.neighborfavor.features.loyalty.data.api.models

/**
 * Function form of [Offer.isValid].
 */
fun Offer.isValid(): Boolean = isValid
