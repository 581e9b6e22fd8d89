/*
 * Spaces the rows of an order-summary receipt list by setting each row view's own padding, not
 * item offsets. getItemOffsets finds the row's adapter position and builds three values: a start
 * indent from the content's nesting level, a fixed end padding, and a bottom gap. The bottom gap
 * depends on the row's ReceiptViewType and the type of the row after it. Types are read as
 * ReceiptViewType ordinals of the adapter's view types, so the adapter's view types and that
 * enum's order must stay aligned.
 */
package com.nortavo.neighborfavor.feature.receipt.orderSummary

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType

class SummaryReceiptItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A row with no adapter position keeps whatever padding it already had.
        if (RecyclerView.NO_POSITION == position) return
        // The cast throws ClassCastException if this decoration is attached to a RecyclerView with
        // any other adapter.
        val adapter = parent.adapter as SummaryReceiptAdapter

        val startSpacing = getIndentationForNestingLevel(adapter, position)
        val endSpacing = context.resources.getDimensionPixelSize(R.dimen.space_15)
        val bottomSpacing = getBottomPaddingForRowItem(adapter, position)
        // setPadding overwrites all four sides, so any layout top padding becomes zero and earlier
        // values are replaced on each pass.
        view.setPadding(startSpacing, 0, endSpacing, bottomSpacing)
        // The offsets are cleared so that all spacing comes only from the padding set above.
        outRect.set(0, 0, 0, 0)
    }

    private fun getIndentationForNestingLevel(adapter: SummaryReceiptAdapter, childIndex: Int): Int {
        val content = adapter.checkoutContent[childIndex]
        // Each nesting level adds one step: level 0 gets space_15, level 1 space_30 and level 2
        // space_45. Any other value, including a negative one, gets space_60.
        return when (content.nestingLevel) {
            0 -> context.resources.getDimensionPixelSize(R.dimen.space_15)
            1 -> context.resources.getDimensionPixelSize(R.dimen.space_30)
            2 -> context.resources.getDimensionPixelSize(R.dimen.space_45)
            else -> context.resources.getDimensionPixelSize(R.dimen.space_60)
        }
    }

    private fun getBottomPaddingForRowItem(adapter: SummaryReceiptAdapter, childIndex: Int): Int {
        val currentItemType = getItemType(adapter, childIndex)
        // The gap depends on the next row's type. For example, an ORDER_ITEM followed by another
        // ORDER_ITEM or a BORDER gets space_20, and otherwise space_10. Types not listed get 0.
        return when (currentItemType) {
            ReceiptViewType.SUBTOTAL -> context.resources.getDimensionPixelSize(R.dimen.space_15)
            ReceiptViewType.MODIFICATION, ReceiptViewType.STATUS -> if (isLastBeforeType(adapter, childIndex, ReceiptViewType.ORDER_ITEM) ||
                isLastBeforeType(adapter, childIndex, ReceiptViewType.BORDER)) {
                context.resources.getDimensionPixelSize(R.dimen.space_20)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.space_5)
            }
            ReceiptViewType.RECEIPT_ITEM, ReceiptViewType.CREDIT_ITEM -> if (isLastBeforeType(adapter, childIndex, ReceiptViewType.BORDER)) {
                context.resources.getDimensionPixelSize(R.dimen.space_15)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.space_10)
            }
            ReceiptViewType.ORDER_ITEM -> if (isLastBeforeType(adapter, childIndex, ReceiptViewType.ORDER_ITEM) ||
                isLastBeforeType(adapter, childIndex, ReceiptViewType.BORDER)) {
                context.resources.getDimensionPixelSize(R.dimen.space_20)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.space_10)
            }
            ReceiptViewType.DISCLAIMER -> context.resources.getDimensionPixelSize(R.dimen.space_60)
            ReceiptViewType.BORDER -> if (isLastBeforeType(adapter, childIndex, ReceiptViewType.RECEIPT_ITEM) ||
                isLastBeforeType(adapter, childIndex, ReceiptViewType.SUBTOTAL) ||
                isLastBeforeType(adapter, childIndex, ReceiptViewType.DISCLAIMER)) {
                context.resources.getDimensionPixelSize(R.dimen.space_15)
            } else {
                0
            }
            else -> 0
        }
    }

    private fun isLastBeforeType(adapter: SummaryReceiptAdapter, childIndex: Int, nextType: ReceiptViewType): Boolean {
        // The last row has no successor, so every check against the next type fails and that row
        // takes its else branch.
        if (childIndex == adapter.checkoutContent.lastIndex) return false
        return getItemType(adapter, childIndex + 1) == nextType
    }

    // The adapter's view type is the ordinal of ReceiptViewType
    private fun getItemType(adapter: SummaryReceiptAdapter, childIndex: Int): ReceiptViewType {
        // A view type outside the enum's range throws ArrayIndexOutOfBoundsException here.
        return ReceiptViewType.values()[adapter.getItemViewType(childIndex)]
    }
}
