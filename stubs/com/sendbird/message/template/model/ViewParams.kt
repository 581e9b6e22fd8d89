// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.model

import com.sendbird.message.template.consts.Orientation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One view of a template, told apart by its "type". */
@Serializable
sealed class ViewParams

/** Items laid out as "layout" says (column when not given). */
@Serializable
@SerialName("box")
data class BoxViewParams(
    @SerialName("layout") val orientation: Orientation = Orientation.Column,
    val items: List<ViewParams>? = null,
) : ViewParams()

@Serializable
@SerialName("text")
data class TextViewParams(val text: String, val textStyle: TextStyle? = null) : ViewParams()

/** color: a hex color such as "#1A1A1A". */
@Serializable
data class TextStyle(val color: String? = null)

@Serializable
@SerialName("image")
data class ImageViewParams(val imageUrl: String) : ViewParams()

@Serializable
@SerialName("textButton")
data class ButtonViewParams(val text: String) : ViewParams()

@Serializable
@SerialName("imageButton")
data class ImageButtonViewParams(val imageUrl: String) : ViewParams()

/** Whole templates side by side, scrolled horizontally. */
@Serializable
@SerialName("carouselView")
data class CarouselViewParams(val items: List<TemplateParams>) : ViewParams()

/** Whole templates stacked, each a little lower than the one before. */
@Serializable
@SerialName("cascadeView")
data class CascadeViewParams(val items: List<TemplateParams>) : ViewParams()
