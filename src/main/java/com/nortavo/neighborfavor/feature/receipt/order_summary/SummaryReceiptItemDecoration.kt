/*
 * Sets each receipt row's padding from the adapter's data, with no extra spacing between items.
 * Left padding follows the row's nesting level, right padding is always space_15 and top padding
 * is always 0. Bottom padding depends on the row's own view type and on the type of the row just
 * after it. View types are read as ordinals of ReceiptViewType, so the adapter's view type ints
 * must match the enum order. The parent's adapter must be a SummaryReceiptAdapter.
 */
package com.nortavo.neighborfavor.feature.receipt.order_summary

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType

class SummaryReceiptItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        // Views that are being removed or are not yet bound report NO_POSITION, and indexing the
        // data with -1 would fail.
        if (RecyclerView.NO_POSITION == position) {
            return
        }

        // Unchecked cast: attaching this decoration to a list with any other adapter throws
        // ClassCastException.
        val adapter = parent.adapter as SummaryReceiptAdapter

        // Padding keeps the space inside the view's own bounds. Each layout pass replaces any
        // padding set in the row's XML.
        view.setPadding(getIndentationForNestingLevel(adapter, position),
                0,
                context.resources.getDimensionPixelSize(R.dimen.space_15),
                getBottomPaddingForRowItem(adapter, position))

        // Used to increase/decrease spacing between items if anything beyond padding is needed
        outRect.set(0, 0, 0, 0)
    }

    /**
     * Levels 0, 1 and 2 map to space_15, space_30 and space_45. Any other value, including
     * negative ones, gets space_60; for example, level 5 is indented by space_60.
     */
    private fun getIndentationForNestingLevel(adapter: SummaryReceiptAdapter, position: Int): Int {
        // Throws if the element at this position is not a CheckoutContent.
        val nestingLevel = (adapter.checkoutContent[position] as CheckoutContent).nestingLevel

        when (nestingLevel) {
            0 -> return context.resources.getDimensionPixelSize(R.dimen.space_15)
            1 -> return context.resources.getDimensionPixelSize(R.dimen.space_30)
            2 -> return context.resources.getDimensionPixelSize(R.dimen.space_45)
            else -> return context.resources.getDimensionPixelSize(R.dimen.space_60)
        }
    }

    // Bottom padding depends on the row's type and on the type of the row that follows it
    private fun getBottomPaddingForRowItem(adapter: SummaryReceiptAdapter, position: Int): Int {
        val receiptViewType = getItemType(adapter, position)

        when (receiptViewType) {
            // Example: for the rows ORDER_ITEM, ORDER_ITEM, MODIFICATION, the first gets space_20
            // and the second gets space_10. An order item in the last row also gets space_10.
            ReceiptViewType.ORDER_ITEM -> {
                // Check if item is last before the next type of ReceiptViewType is reached
                return if (isLastBeforeType(adapter, position, ReceiptViewType.ORDER_ITEM)
                        || isLastBeforeType(adapter, position, ReceiptViewType.BORDER)) {
                    context.resources.getDimensionPixelSize(R.dimen.space_20)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.space_10)
                }
            }
            // Same rule as order items, but with a tighter space_5 when the next row is not an
            // order item or a border.
            ReceiptViewType.MODIFICATION,
            ReceiptViewType.STATUS -> {
                // Check if item is last before the next type of ReceiptViewType is reached
                return if (isLastBeforeType(adapter, position, ReceiptViewType.ORDER_ITEM)
                        || isLastBeforeType(adapter, position, ReceiptViewType.BORDER)) {
                    context.resources.getDimensionPixelSize(R.dimen.space_20)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.space_5)
                }
            }
            // In the last row this always yields space_10, because isLastBeforeType is false
            // there.
            ReceiptViewType.RECEIPT_ITEM,
            ReceiptViewType.CREDIT_ITEM -> {
                // An item directly followed by a border gets extra padding
                return if (isLastBeforeType(adapter, position, ReceiptViewType.BORDER)) {
                    context.resources.getDimensionPixelSize(R.dimen.space_15)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.space_10)
                }
            }
            ReceiptViewType.SUBTOTAL -> return context.resources.getDimensionPixelSize(R.dimen.space_15)
            ReceiptViewType.DISCLAIMER -> return context.resources.getDimensionPixelSize(R.dimen.space_60)
            // A border followed by anything else, or in the last row, gets no bottom padding.
            ReceiptViewType.BORDER -> {
                // The end of a divider section requires a bit of extra padding to account for the buffer after a section
                return if (isLastBeforeType(adapter, position, ReceiptViewType.RECEIPT_ITEM)
                        || isLastBeforeType(adapter, position, ReceiptViewType.SUBTOTAL)
                        || isLastBeforeType(adapter, position, ReceiptViewType.DISCLAIMER)) {
                    context.resources.getDimensionPixelSize(R.dimen.space_15)
                } else {
                    0
                }
            }
            else -> return 0
        }
    }

    /**
     * True only when a next row exists and its type equals itemTypeCheck; identity comparison is
     * exact for enum constants.
     */
    private fun isLastBeforeType(adapter: SummaryReceiptAdapter, position: Int, itemTypeCheck: ReceiptViewType): Boolean {
        // Uses checkoutContent's size, so the data list must match the adapter's item count. It
        // also keeps position + 1 in range.
        if (position == adapter.checkoutContent.lastIndex) {
            return false
        } else {
            val receiptViewType = getItemType(adapter, position + 1)
            if (receiptViewType === itemTypeCheck) {
                return true
            }
        }

        return false
    }

    private fun getItemType(adapter: SummaryReceiptAdapter, position: Int): ReceiptViewType {
        // Throws ArrayIndexOutOfBoundsException if the view type int is not a valid ordinal, and
        // reordering the enum constants changes which type each row gets.
        return ReceiptViewType.values()[adapter.getItemViewType(position)]
    }
}
