// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.sendbird.message.template.ViewGenerator
import com.sendbird.message.template.consts.Orientation
import com.sendbird.message.template.consts.TemplateTheme
import com.sendbird.message.template.interfaces.OnViewLifecycleHandler
import com.sendbird.message.template.model.CarouselViewParams

/** Its templates side by side, each ITEM_WIDTH_DP wide, in a horizontally scrolled row. */
internal class CarouselView(context: Context) : HorizontalScrollView(context) {
    fun apply(
        params: CarouselViewParams,
        theme: TemplateTheme,
        parentOrientation: Orientation,
        onChildViewCreated: OnViewLifecycleHandler?,
    ) {
        val width = (ITEM_WIDTH_DP * resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        params.items.forEach {
            row.addView(
                ViewGenerator.inflateViews(context, theme, it, onChildViewCreated),
                LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        }
        addView(row)
        layoutParams = layoutParamsIn(parentOrientation)
    }

    private companion object {
        const val ITEM_WIDTH_DP = 240
    }
}
