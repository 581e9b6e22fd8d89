// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.ui

import android.content.Context
import com.sendbird.message.template.consts.Orientation
import com.sendbird.message.template.model.ImageButtonViewParams

/** Keeps the image's url; the stand-in loads no image. */
internal class ImageButton(context: Context) : android.widget.ImageButton(context) {
    var imageUrl: String? = null
        private set

    fun apply(params: ImageButtonViewParams, parentOrientation: Orientation) {
        imageUrl = params.imageUrl
        layoutParams = layoutParamsIn(parentOrientation)
    }
}
