// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.ui

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.sendbird.message.template.consts.Orientation
import com.sendbird.message.template.model.TextViewParams

internal class Text(context: Context) : TextView(context) {
    fun apply(params: TextViewParams, parentOrientation: Orientation) {
        text = params.text
        params.textStyle?.color?.let { setTextColor(Color.parseColor(it)) }
        layoutParams = layoutParamsIn(parentOrientation)
    }
}
