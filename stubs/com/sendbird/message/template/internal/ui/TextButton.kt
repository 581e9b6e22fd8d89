// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.ui

import android.content.Context
import android.graphics.Color
import android.widget.Button
import com.sendbird.message.template.consts.Orientation
import com.sendbird.message.template.consts.TemplateColorScheme
import com.sendbird.message.template.consts.TemplateTheme
import com.sendbird.message.template.model.ButtonViewParams

internal class TextButton(context: Context) : Button(context) {
    /** Dark text on a light button in the light scheme, the other way round in the dark one. */
    fun setDefault(theme: TemplateTheme) {
        val dark = theme.colorScheme == TemplateColorScheme.Dark
        setTextColor(if (dark) Color.WHITE else Color.BLACK)
        setBackgroundColor(if (dark) Color.DKGRAY else Color.LTGRAY)
    }

    fun apply(params: ButtonViewParams, parentOrientation: Orientation) {
        text = params.text
        layoutParams = layoutParamsIn(parentOrientation)
    }
}
