/*
 * Builds the launch intent for the card.io scanner, asking for expiry and CVV but not a postal
 * code. The caller starts it.
 */
package com.nortavo.neighborfavor.io.cardio

import android.app.Activity
import android.content.Intent
import io.card.payment.CardIOActivity

/**
 * Opens the card.io scanner; the scanned card comes back in CardIOActivity.EXTRA_SCAN_RESULT.
 */
class CardIoManager {
    companion object {
        /**
         * Lets Java callers write CardIoManager.startAddCardScreen without naming Companion.
         */
        @JvmStatic
        fun startAddCardScreen(activity: Activity): Intent? =
            Intent(activity, CardIOActivity::class.java)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
    }
}
