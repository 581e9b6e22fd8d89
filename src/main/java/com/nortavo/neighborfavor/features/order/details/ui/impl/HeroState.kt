/*
 * Display data for the order header: merchant name, merchant image, and a combined items and
 * cadence line.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

internal data class HeroState(
    val merchantName: String,
    val merchantImage: String,
    val itemsCadenceLine: StringModel,
)
