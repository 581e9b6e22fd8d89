/*
 * Exception whose message names the promo code that has no applied warning.
 */
package com.nortavo.neighborfavor.features.credits.data.api

class CodeAppliedWarningNotFoundException(promoCode: String) : Exception(
    "No applied warning found for promo code: $promoCode"
)
