package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

/**
 * Dialog asking the customer to turn on notifications while an order is tracked.
 */
data class NotificationPermissionWarning(
    val title: StringModel,
    val body: StringModel
)
