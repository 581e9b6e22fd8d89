/*
 * Promo analytic event types; the activity sends SCREEN_VIEW on create.
 */
package com.nortavo.neighborfavor.features.promo.impl

internal enum class PromoCenterEvent {
    SCREEN_VIEW,
    PRESS,
    IMPRESSION
}
