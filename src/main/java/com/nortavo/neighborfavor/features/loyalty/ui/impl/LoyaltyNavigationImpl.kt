/*
 * Implements LoyaltyNavigation by building intents for the loyalty landing screen and the value
 * proposition screen, either right away or as deferred intents.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingActivity
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionActivity
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class LoyaltyNavigationImpl: LoyaltyNavigation  {
    /**
     * The flag travels as the extra "from_activity_result", so any reader must use that exact key.
     */
    override fun getLoyaltyLandingIntent(context: Context, fromActivityResult: Boolean): Intent =
        Intent(context, LoyaltyLandingActivity::class.java).putExtras(
            Bundle().apply { putBoolean("from_activity_result", fromActivityResult) }
        )

    /**
     * A null bundle is replaced by an empty one, so the builder always gets a non-null Bundle.
     */
    override fun getLoyaltyDeferredIntent(bundle: Bundle?): DeferredIntent.Builder =
        DeferredIntent.Builder(LoyaltyLandingActivity::class.java, bundle ?: Bundle())

    override fun getValuePropositionDeferredIntent(userEmail: String): DeferredIntent {
        return ValuePropositionActivity.newDeferredIntent(userEmail)
    }
}
