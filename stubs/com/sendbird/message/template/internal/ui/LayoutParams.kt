// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import com.sendbird.message.template.consts.Orientation

/** A template view fills a column's width; in a row the views share the width evenly. */
internal fun layoutParamsIn(parentOrientation: Orientation): LinearLayout.LayoutParams = when (parentOrientation) {
    Orientation.Column -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    Orientation.Row -> LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
}
