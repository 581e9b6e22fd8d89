/*
 * Marks where a promo code came from; ClaimPromoModalData defaults to EXTERNAL.
 */
package com.nortavo.neighborfavor.features.credits.ui.api

enum class PromoCodeSource {
    INTERNAL,
    EXTERNAL,
}
