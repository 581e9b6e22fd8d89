package com.nortavo.neighborfavor.io.net.favor.models

import com.nortavo.neighborfavor.data.favor.api.models.AlertAction as CurrentAlertAction
import com.nortavo.neighborfavor.data.favor.api.models.ContactAlert as CurrentContactAlert

/**
 * The legacy (Gson) contact alert as the current model, for the dialogs that take the current one.
 * The untyped Gson values (ids, dates) are carried over as their string form.
 */
fun ContactAlert.toCurrentContactAlert(): CurrentContactAlert = CurrentContactAlert(
    id = id?.toString(),
    marketId = marketId?.toString(),
    subZoneId = subZoneId?.toString(),
    title = title,
    subtitle = subtitle,
    description = description,
    imageUrl = imageUrl,
    iconUrl = iconUrl,
    canCancel = canCancel,
    runners = runners,
    dateStart = dateStart?.toString(),
    dateEnd = dateEnd?.toString(),
    createdAt = createdAt?.toString(),
    updatedAt = updatedAt?.toString(),
    actions = actions?.map { action -> action?.let { CurrentAlertAction(it.title, it.url, it.style, it.subtype) } },
)
