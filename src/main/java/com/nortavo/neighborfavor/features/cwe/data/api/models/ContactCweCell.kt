/*
 * Describes a contact row with a required title plus an optional icon, image URL, body, detail and
 * click action, and its notification dot defaults to off.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class ContactCweCell(
    val title: StringModel,
    val icon: Int? = null,
    val leftImageUrl: String? = null,
    val showNotificationDot: Boolean = false,
    val body: StringModel? = null,
    val detail: StringModel? = null,
    val clickAction: ClickAction? = null,
)
