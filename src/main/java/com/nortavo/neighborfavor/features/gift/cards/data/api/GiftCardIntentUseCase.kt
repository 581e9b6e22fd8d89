/*
 * Builds an Intent for choosing a payment method from a given Context.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

import android.content.Context
import android.content.Intent

interface GiftCardIntentUseCase {
    fun getPaymentMethodIntent(context: Context): Intent
}
