/*
 * Contract for building a deferred intent that opens the referral screen, optionally showing
 * instructions and carrying extra bundle data.
 */
package com.nortavo.neighborfavor.features.referral.ui.api

import android.os.Bundle
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface ReferralNavigation {
    fun getReferralDeferredIntent(
        showInstructions: Boolean,
        bundle: Bundle? = null,
    ): DeferredIntent
}
