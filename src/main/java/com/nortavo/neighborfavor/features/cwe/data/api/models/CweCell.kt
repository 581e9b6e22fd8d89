/*
 * Has the same row shape as ContactCweCell without the image URL or dot, and only title is
 * required while every other field defaults to null.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class CweCell(
    val title: StringModel,
    val icon: Int? = null,
    val body: StringModel? = null,
    val detail: StringModel? = null,
    val clickAction: ClickAction? = null,
)
