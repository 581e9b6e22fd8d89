/*
 * Header title, plus a description that may be null.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class FirstDeliveryHeader(
    val title: StringModel,
    val description: StringModel?,
)
