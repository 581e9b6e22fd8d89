/*
 * Builds Intents for loyalty screens: launch and add-card from a Context, payment method also from
 * an AddCardSource. Three DeferredIntent properties need no Context argument.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface LoyaltyIntentService {
    fun getPaymentMethodIntent(context: Context, source: AddCardSource): Intent
    fun getLaunchIntent(context: Context): Intent
    fun getAddCardIntent(context: Context): Intent
    val launchDeferredIntent: DeferredIntent
    val mobileSignInDeferredIntent: DeferredIntent
    val paymentMethodDeferredIntent: DeferredIntent
}
