/*
 * Exposes the promo center through PromoCenterNavigation by building a DeferredIntent for
 * PromoCenterActivity from an optional bundle. @Keep retains the class under code shrinking.
 */
package com.nortavo.neighborfavor.features.promo.impl

import android.os.Bundle
import androidx.annotation.Keep
import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

@Keep
class PromoCenterNavigationImpl : PromoCenterNavigation {
    override fun getPromoCenterDeferredIntent(bundle: Bundle?): DeferredIntent =
        PromoCenterActivity
            .createDeferredBuilder(bundle = bundle)
            .build()
}
