/*
 * Draws a grey line beneath each visible RecyclerView row and reserves room for it. getItemOffsets
 * adds the drawable's intrinsic height below every item, and onDraw paints the line into that gap,
 * from a fixed left inset to the parent's right padding.
 */
package com.nortavo.neighborfavor.ui.address.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import kotlin.math.roundToInt

class AddressItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val mDivider: Drawable?
    private val leftPadding: Int

    init {
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_decorator_line_grey)
        // 80 dp converted to pixels and rounded; at density 2.0 the line starts 160 px from the
        // left edge, regardless of the parent's left padding.
        leftPadding = (80 * context.resources.displayMetrics.density).roundToInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView) {
        drawVertical(c, parent)
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val left = leftPadding
            val right = parent.width - parent.paddingRight
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts just below the child's bottom margin, inside the space reserved by
            // getItemOffsets.
            val top = child.bottom + params.bottomMargin
            val bottom = if (mDivider != null) top + mDivider.intrinsicHeight else 0
            if (mDivider != null) mDivider.setBounds(left, top, right, bottom)
            mDivider?.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        mDivider?.let { outRect.set(0,0,0, it.intrinsicHeight) }
    }
}
