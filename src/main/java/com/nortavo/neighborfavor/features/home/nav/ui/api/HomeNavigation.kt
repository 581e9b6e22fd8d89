/*
 * Provides deferred-intent builders for opening home or orders, each taking optional extras.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.api

import android.os.Bundle
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface HomeNavigation {
    fun getHomeDeferredIntent(bundle: Bundle?): DeferredIntent.Builder

    fun getOrdersDeferredIntent(bundle: Bundle?): DeferredIntent.Builder
}
