/*
 * Builds a deferred intent that opens the punch card activity. It forwards the caller's bundle as
 * extras, or an empty Bundle when given null.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl

import android.os.Bundle
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class PunchCardNavigationImpl : PunchCardNavigation {
    override fun getPunchCardDeferredIntent(bundle: Bundle?): DeferredIntent =
        DeferredIntent.Builder(
                target = PunchCardActivity::class.java,
                extras = bundle ?: Bundle(),
            )
            .build()
}
