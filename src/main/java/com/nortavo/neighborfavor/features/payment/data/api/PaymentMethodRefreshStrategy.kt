package com.nortavo.neighborfavor.features.payment.data.api

/**
 * Strategy for how to refresh payment methods after a card change.
 *
 * Foreground: Re-fetch payment methods so the UI reflects the change promptly.
 *
 * Background: Skip the immediate refresh; subsequent screens can fetch fresh data.
 */
sealed interface PaymentMethodRefreshStrategy {
    /**
     * Refresh immediately so UI updates within current screen.
     */
    data object Foreground : PaymentMethodRefreshStrategy

    /**
     * Skip immediate refresh; downstream features can simply re-fetch on arrival.
     */
    data object Background : PaymentMethodRefreshStrategy
}
