/*
 * Declares how other code opens loyalty screens: a landing Intent built from a Context, and
 * deferred intents for the value-proposition and loyalty flows.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface LoyaltyNavigation {

    fun getLoyaltyLandingIntent(context: Context, fromActivityResult: Boolean = false): Intent

    fun getValuePropositionDeferredIntent(userEmail: String): DeferredIntent

    /**
     * Returns a builder rather than a finished DeferredIntent, so the caller must still build it.
     * The bundle may be null.
     */
    fun getLoyaltyDeferredIntent (bundle: Bundle?): DeferredIntent.Builder
}
