/*
 * Reduces a Tip to a whole fixed amount: FIXED returns its value, PERCENTAGE logs a warning and
 * gives 0, and UNKNOWN gives 0 without logging.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.models

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.data.tip.api.Tip.Type

internal fun Tip.fixedValue(): Int = when(type) {
    Type.FIXED -> value
    Type.PERCENTAGE -> {
        Madera.w("TipInfoX", "extra tip flow contained percentage tip type")
        0
    }
    Type.UNKNOWN -> 0
}
