/*
 * Promo component kinds, each paired with a fixed lowercase string held as its analyticsValue.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.models

enum class MmoPromoComponent(val analyticsValue: String) {
    BANNER("banner"),
    TAKEOVER("takeover"),
    CTA("cta")
}
