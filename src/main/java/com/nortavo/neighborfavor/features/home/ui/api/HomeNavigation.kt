/*
 * Declares builders of deferred intents for the home and orders screens, each taking an optional
 * bundle.
 */
package com.nortavo.neighborfavor.features.home.ui.api

import android.os.Bundle
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface HomeNavigation {
    fun getHomeDeferredIntent(bundle: Bundle? = null): DeferredIntent.Builder

    fun getOrdersDeferredIntent(bundle: Bundle? = null): DeferredIntent.Builder
}
