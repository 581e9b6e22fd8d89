/*
 * Reports whether any promotions are currently pending for home navigation.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.api

interface HomeNavPromoNotifications {
    fun hasPendingPromos(): Boolean
}
