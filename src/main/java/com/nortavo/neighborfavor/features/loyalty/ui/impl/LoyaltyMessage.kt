/*
 * Holds the title, body and call-to-action text for a loyalty message; every field has a default,
 * so any may be omitted.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel

data class LoyaltyMessage(
    val title: StringModel = stringModel(""),
    val message: StringModel = stringModel(""),
    val ctaText: StringModel = stringModel("")
)
