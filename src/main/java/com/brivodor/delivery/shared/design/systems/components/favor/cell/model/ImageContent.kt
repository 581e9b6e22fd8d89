/*
 * Models an image shown in a cell, loaded either from a URL or from a local resource, with shared
 * size, rotation, accessibility text and optional tint. The private constructor lets only the
 * nested subclasses extend it.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

import androidx.compose.ui.graphics.Color

sealed class ImageContent private constructor(
    open val imageSize: ImageSize,
    open val rotation: Float,
    open val contentDescription: String?,
    open val tint: Color?
) {
    /**
     * The error and placeholder resources are optional. Without them, only the URL is given for
     * those states.
     */
    data class NetworkImageContent(
        val url: String,
        val errorResId: Int? = null,
        val placeHolderId: Int? = null,
        override val imageSize: ImageSize = ImageSize.LARGE,
        override val rotation: Float = 0f,
        override val contentDescription: String? = null,
        override val tint: Color? = null,
    ) :
        ImageContent(imageSize, rotation, contentDescription, tint)

    /**
     * Uses the same defaults as the network variant: LARGE size, no rotation, no description and
     * no tint.
     */
    data class ResourceImageContent(
        val resId: Int,
        override val imageSize: ImageSize = ImageSize.LARGE,
        override val rotation: Float = 0f,
        override val contentDescription: String? = null,
        override val tint: Color? = null,
    ) :
        ImageContent(imageSize, rotation, contentDescription, tint)

}
