package com.brivodor.delivery.shared.design.systems.theme

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.brivodor.delivery.shared.design.systems.R

/**
 * Images the design system ships, by id, so callers need not know the drawable behind each.
 */
enum class ImagesId(@DrawableRes val drawableRes: Int) {
    ARROW_BACK(R.drawable.ic_arrow_left_blue),
}

object Images {
    @Composable
    fun painterById(id: ImagesId): Painter = painterResource(id.drawableRes)
}
