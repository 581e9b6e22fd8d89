/*
 * Builds intents that open the favor tracking screen. Omitted coordinates fall back to the same
 * fixed defaults in both methods. favorStage has no default, so getCweIntent callers must pass it,
 * even if only as null.
 */
package com.nortavo.neighborfavor.features.cwe.ui.api

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface CweNavigation {
    fun getCweIntent(
        context: Context,
        favorId: String,
        customerLat: Double = 30.25918882631599,
        customerLng: Double = -97.71509174913993,
        favorStage: Float?,
        source: String? = null,
    ): Intent
    fun getCweDeferredIntent(
        favorId: String,
        customerLat: Double = 30.25918882631599,
        customerLng: Double = -97.71509174913993,
        source: String? = null,
    ): DeferredIntent
}
