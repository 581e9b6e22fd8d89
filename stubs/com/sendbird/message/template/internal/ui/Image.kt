// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.ui

import android.content.Context
import android.widget.ImageView
import com.sendbird.message.template.consts.Orientation
import com.sendbird.message.template.model.ImageViewParams

/** Keeps the image's url; the stand-in loads no image. */
internal class Image(context: Context) : ImageView(context) {
    var imageUrl: String? = null
        private set

    fun apply(params: ImageViewParams, parentOrientation: Orientation) {
        imageUrl = params.imageUrl
        layoutParams = layoutParamsIn(parentOrientation)
    }
}
