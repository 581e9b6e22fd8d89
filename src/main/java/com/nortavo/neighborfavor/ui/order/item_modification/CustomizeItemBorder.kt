/*
 * Draws separator lines and sets row padding for a RecyclerView of option groups, nested groups
 * and options. Each row's type comes from the adapter's view type, and its data from adapter.pairs
 * at the position minus one, because adapter position 0 has no entry in pairs. onDraw draws a line
 * above a top-level group, or above an expanded nested group, and below the last option of an
 * expanded group. getItemOffsets indents each row by the depth of its pathToThis and adds vertical
 * padding by row type. The decoration must be attached to a RecyclerView whose adapter is an
 * OptionGroupAdapter, or the casts throw.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.network.response.V2Option
import com.nortavo.neighborfavor.network.response.V2OptionGroup
import com.nortavo.neighborfavor.utils.DimensionUtils
import com.nortavo.neighborfavor.utils.FavorLog

class CustomizeItemBorder(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Extra 4dp added to every indent deeper than the top level.
     */
    private val adjustedPadding: Int
    private val paint = Paint()

    init {
        paint.color = ContextCompat.getColor(context, R.color.grey_6)
        // The line is 1dp thick, and the same value nudges lines off the row edge in onDraw.
        paint.strokeWidth = DimensionUtils.dpToPx(context, 1).toFloat()
        adjustedPadding = DimensionUtils.dpToPx(context, 4)
    }

    /**
     * Draws a separator above option groups and expanded nested groups, and below
     * the last option of an expanded nested group.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        val customizeItemAdapter = parent.adapter as OptionGroupAdapter
        for (j in 0 until childCount) {
            val view = parent.getChildAt(j)
            val params = view.layoutParams as RecyclerView.LayoutParams
            // The adapter position, which includes row 0, so helpers shift it by one before
            // indexing pairs.
            val position = params.viewAdapterPosition

            if (shouldDrawBorderForOptionGroup(customizeItemAdapter, position)) {
                val left = view.left + view.paddingStart + view.translationX
                val right = view.right - view.paddingEnd + view.translationX
                // Moving down by the stroke width keeps the line inside the row's top edge.
                val top = view.top + view.translationY + paint.strokeWidth

                c.drawLine(left, top, right, top, paint)
            } else if (isLastItemInNestedGroup(customizeItemAdapter, position)) {
                val left = view.left + view.paddingStart + view.translationX
                val right = view.right - view.paddingEnd + view.translationX
                // Drawn under the row, so it separates an expanded group's last option from
                // whatever row follows.
                val bottom = view.bottom + view.translationY + paint.strokeWidth

                c.drawLine(left, bottom, right, bottom, paint)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapterPosition = parent.getChildAdapterPosition(view)
        // Rows being removed or not yet bound have no position, and their padding is left as it
        // is.
        if (RecyclerView.NO_POSITION == adapterPosition) {
            return
        }
        val adapter = parent.adapter as OptionGroupAdapter
        val itemWrapperEndPadding = context.resources.getDimensionPixelSize(R.dimen.space_15)
        when (getItemType(adapter, adapterPosition)) {
            TYPE_GROUP -> {
                val padding = getPaddingForRowItem(adapter, adapterPosition)
                FavorLog.d("padding, top level group : $padding")
                val itemWrapperVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.space_13)
                view.setPadding(padding, itemWrapperVerticalPadding, itemWrapperEndPadding, itemWrapperVerticalPadding)
            }
            TYPE_OPTION -> {
                val lastItemInNestedGroup = isLastItemInNestedGroup(adapter, adapterPosition)
                val nextItemNested = isNextItemNestedGroup(adapter, adapterPosition)

                val padding = getPaddingForRowItem(adapter, adapterPosition)
                FavorLog.d("padding, option item : $padding")
                val itemWrapperVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.space_10)
                // Extra bottom space closes off a nested block, or leaves room before a nested
                // group that starts on the next row.
                val itemWrapperBottomPadding = if (lastItemInNestedGroup || nextItemNested) {
                    context.resources.getDimensionPixelSize(R.dimen.space_20)
                } else {
                    itemWrapperVerticalPadding
                }
                view.setPadding(padding, itemWrapperVerticalPadding, itemWrapperEndPadding, itemWrapperBottomPadding)
            }
            TYPE_NESTED_GROUP -> {
                val padding = getPaddingForRowItem(adapter, adapterPosition)
                FavorLog.d("padding, nested level group : $padding")
                val itemWrapperVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.space_20)
                view.setPadding(padding, itemWrapperVerticalPadding, itemWrapperEndPadding, context.resources.getDimensionPixelSize(R.dimen.space_10))
            }
        }
        // Spacing is applied as the view's own padding, so the decoration itself adds no offset.
        outRect.set(0, 0, 0, 0)
    }

    /**
     * Positions 0 and 1 return false, so neither row 0 nor the first entry in pairs gets a top
     * line.
     */
    private fun shouldDrawBorderForOptionGroup(adapter: OptionGroupAdapter, position: Int): Boolean {
        if (position == 0) {
            return false
        }

        val adjustedPosition = adjustedChildIndex(position)
        if (adjustedPosition == 0) {
            return false
        }
        return when (getItemType(adapter, position)) {
            TYPE_GROUP -> true
            // A nested group gets a line only while it is expanded.
            TYPE_NESTED_GROUP -> (adapter.pairs[adjustedPosition].first as V2OptionGroup).isExpanded
            else -> false
        }
    }

    /**
     * The pair's second value picks the cast to V2Option or V2OptionGroup, and the indent comes
     * from the length of that item's pathToThis.
     */
    private fun getPaddingForRowItem(adapter: OptionGroupAdapter, position: Int): Int {
        val adjustedPosition = adjustedChildIndex(position)
        return if (TYPE_OPTION == adapter.pairs[adjustedPosition].second) {
            getPaddingFromPathLength((adapter.pairs[adjustedPosition].first as V2Option).pathToThis.size)
        } else {
            getPaddingFromPathLength((adapter.pairs[adjustedPosition].first as V2OptionGroup).pathToThis.size)
        }
    }

    /**
     * Path lengths are grouped in twos. For example, a size of 3 gives space_50 plus 4dp, and a
     * size of 6 or more gives space_120 plus 4dp.
     */
    private fun getPaddingFromPathLength(pathLength: Int): Int {
        return when (pathLength) {
            0, 1 -> context.resources.getDimensionPixelSize(R.dimen.space_15)
            2, 3 -> context.resources.getDimensionPixelSize(R.dimen.space_50) + adjustedPadding
            4, 5 -> context.resources.getDimensionPixelSize(R.dimen.space_85) + adjustedPadding
            else -> context.resources.getDimensionPixelSize(R.dimen.space_120) + adjustedPadding
        }
    }

    private fun isLastItemInNestedGroup(adapter: OptionGroupAdapter, position: Int): Boolean {
        if (!isItemTypeModification(adapter, position)) return false
        val pair = adapter.pairs[adjustedChildIndex(position)]
        return if (TYPE_OPTION == pair.second) {
            adapter.isLastOptionInExpandedGroup(pair.first as V2Option)
        } else {
            false
        }
    }

    private fun isNextItemNestedGroup(adapter: OptionGroupAdapter, position: Int): Boolean {
        if (!isItemTypeModification(adapter, position)) return false
        // The last row, at position pairs.size, has no next row.
        if (position == adapter.pairs.size) return false

        // pairs are offset by one from adapter positions, so pairs[position] is the next row
        return TYPE_NESTED_GROUP == adapter.pairs[position].second
    }

    /**
     * Returns true only for the three row types this class lays out, so any other view type gets
     * no bottom line.
     */
    private fun isItemTypeModification(adapter: OptionGroupAdapter, position: Int): Boolean {
        val types = listOf<Int>(TYPE_GROUP,
                TYPE_OPTION,
                TYPE_NESTED_GROUP)
        return types.contains(getItemType(adapter, position))
    }

    private fun getItemType(adapter: OptionGroupAdapter, position: Int): Int {
        return adapter.getItemViewType(position)
    }

    /**
     * Turns an adapter position into a pairs index. For example, position 5 reads pairs[4].
     */
    private fun adjustedChildIndex(index: Int): Int {
        return index - 1
    }

    /**
     * These values are compared both with adapter view types and with the second value of each
     * pair.
     */
    companion object {
        private const val TYPE_GROUP = 0
        private const val TYPE_OPTION = 1
        private const val TYPE_NESTED_GROUP = 2
    }
}
