/*
 * Builds the deferred intent that opens ReferralActivity, carrying a show_instructions flag in its
 * extras bundle.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl

import android.os.Bundle
import androidx.core.os.bundleOf
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class ReferralNavigationImpl : ReferralNavigation {

	override fun getReferralDeferredIntent(
		showInstructions: Boolean,
		bundle: Bundle?
	): DeferredIntent {
		return DeferredIntent
			.Builder(ReferralActivity::class.java, bundle
				?.apply {
					// This writes into the caller's own bundle and replaces any show_instructions
					// value already there; a null bundle gets a new one instead.
					putBoolean("show_instructions", showInstructions)
				}
				?: bundleOf("show_instructions" to showInstructions)
			)
			.build()
	}
}
