/*
 * Holds the body text, optional title and left option, and the color resources for one cell, with
 * light colors always set and dark-mode colors allowed to be null.
 */
package com.nortavo.neighborfavor.model

import androidx.annotation.ColorRes
import com.brivodor.delivery.shared.favor.cell.model.RightOption
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class CellInfo(
    val body: StringModel,
    @ColorRes val bodyColor: Int,
    val leftOption: String?,
    private val rightOption: RightOption?,
    val title: StringModel?,
    @ColorRes val backgroundColor: Int,
    @ColorRes val chevronColor: Int,

    // Dark mode resources
    @ColorRes val darkBackgroundColor: Int?,
    @ColorRes val darkBodyColor: Int?,
    @ColorRes val darkChevronColor: Int?
)
