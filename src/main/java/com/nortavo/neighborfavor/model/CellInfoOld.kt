/*
 * Describes a cell by text, an optional left image or icon, a required right icon, and separate
 * dismiss and click actions.
 */
package com.nortavo.neighborfavor.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R

data class CellInfoOld(
    val body: StringModel = stringModel(""),
    @ColorRes val bodyColorRes: Int = R.color.blue_primary,
    val leftImage: ImageContent? = null,
    @DrawableRes val leftIcon: Int? = null,
    @DrawableRes val rightIcon: Int,
    val title: StringModel,
    val dismissClickAction: ClickAction,
    val clickAction: ClickAction,
)
