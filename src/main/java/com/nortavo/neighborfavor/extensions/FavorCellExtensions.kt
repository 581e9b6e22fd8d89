package com.nortavo.neighborfavor.extensions

import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.favor.cell.model.RightOption
import com.nortavo.neighborfavor.R

/**
 * Clickable cell with a title, a body and a caret on the right; a click reports [action].
 * A Visa Checkout cell shows the Visa mark on the left.
 */
fun getFavorCellWithTitleBodyAndCaret(
    title: String,
    body: String?,
    action: String,
    isVisaCheckout: Boolean,
): FavorCell = FavorCell(
    title = title,
    body = body,
    clickable = true,
    clickAction = action,
    leftOption = if (isVisaCheckout) LeftOption(icon = ImageContent(resId = R.drawable.cc_visa)) else null,
    rightOption = RightOption(
        trailingIcon = ImageContent(resId = R.drawable.ic_caret_right_blue, imageSize = ImageSize.MEDIUM)
    ),
)
