/*
 * Describes an image as a drawable resource or a URL, with optional error and placeholder
 * drawables and a LARGE default size.
 */
package com.brivodor.delivery.shared.favor.cell.model

import androidx.annotation.DrawableRes

data class ImageContent(
    @DrawableRes val resId: Int? = null,
    val url: String? = null,
    @DrawableRes val errorResId: Int? = null,
    val imageSize: ImageSize = ImageSize.LARGE,
    @DrawableRes val placeHolderId: Int? = null
)
