/*
 * Implements CweNavigation by passing every argument unchanged to CweActivity's factory functions.
 * One builds an Intent right away from a Context, and the other builds a DeferredIntent that
 * callers turn into an Intent later.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.navigation

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class CweNavigationImpl() : CweNavigation {
    override fun getCweIntent(
        context: Context,
        favorId: String,
        customerLat: Double,
        customerLng: Double,
        favorStage: Float?,
        source: String?
    ): Intent {
        return CweActivity.create(context, favorId, customerLat, customerLng, favorStage, source)
    }

    /**
     * Takes no Context or favorStage, so the deferred form carries no stage, and the caller
     * resolves it later with buildIntent(context).
     */
    override fun getCweDeferredIntent(
        favorId: String,
        customerLat: Double,
        customerLng: Double,
        source: String?
    ): DeferredIntent {
        return CweActivity.createDeferred(favorId, customerLat, customerLng, source)
    }
}
