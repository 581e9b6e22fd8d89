// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.ui

import android.content.Context
import android.widget.LinearLayout
import com.sendbird.message.template.consts.Orientation
import com.sendbird.message.template.model.BoxViewParams

/** Its items are added by ViewGenerator. */
internal class Box(context: Context) : LinearLayout(context) {
    fun apply(params: BoxViewParams, parentOrientation: Orientation) {
        orientation = if (params.orientation == Orientation.Row) HORIZONTAL else VERTICAL
        layoutParams = layoutParamsIn(parentOrientation)
    }
}
