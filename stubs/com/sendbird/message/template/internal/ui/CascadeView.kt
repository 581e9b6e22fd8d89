// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sendbird.message.template.ViewGenerator
import com.sendbird.message.template.consts.Orientation
import com.sendbird.message.template.consts.TemplateTheme
import com.sendbird.message.template.interfaces.OnViewLifecycleHandler
import com.sendbird.message.template.model.CascadeViewParams

/** Its templates stacked, each OFFSET_DP lower than the one before. */
internal class CascadeView(context: Context) : FrameLayout(context) {
    fun apply(
        params: CascadeViewParams,
        theme: TemplateTheme,
        parentOrientation: Orientation,
        onChildViewCreated: OnViewLifecycleHandler?,
    ) {
        val offset = (OFFSET_DP * resources.displayMetrics.density).toInt()
        params.items.forEachIndexed { i, item ->
            addView(
                ViewGenerator.inflateViews(context, theme, item, onChildViewCreated),
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = i * offset },
            )
        }
        layoutParams = layoutParamsIn(parentOrientation)
    }

    private companion object {
        const val OFFSET_DP = 8
    }
}
