/*
 * Holds what one favor cell displays: title, body and detail text with their styles and colors,
 * optional left and right options, click data and layout flags.
 */
package com.brivodor.delivery.shared.favor.cell.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each text field can come as a string or a string resource. Every field has a default: two body
 * lines, one detail line and a bottom border.
 */
data class FavorCell(
    val body: String? = null,
    val bodyStyle: Int? = null,
    val bodyColor: Int? = null,
    @StringRes val bodyRes: Int? = null,
    val clickAction: String? = null,
    val clickId: String? = null,
    val clickable: Boolean = false,
    val disabled: Boolean = false,
    val detail: String? = null,
    val detailColor: Int? = null,
    val detailStyle: Int? = null,
    @StringRes val detailRes: Int? = null,
    val leftOption: LeftOption? = null,
    val rightOption: RightOption? = null,
    val title: String? = null,
    @DrawableRes val titleIcon: Int? = null,
    val titleIconClickable: Boolean = false,
    val titleColor: Int? = null,
    val titleStyle: Int? = null,
    val bodyMaxLines: Int = 2,
    val detailMaxLines: Int = 1,
    val showBottomBorder: Boolean = true
)
