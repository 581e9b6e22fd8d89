/*
 * Spaces receipt rows by setting each row view's padding from its data, and leaves the outer
 * offsets at zero. getItemOffsets finds the row's adapter position and reads the row from the
 * adapter, cast to ReceiptAdapter. Left padding comes from the nesting level, bottom padding from
 * the row's view type and the type of the row after it, and right padding is always space_15. The
 * code relies on the adapter being a ReceiptAdapter whose checkoutContent lines up with the
 * positions RecyclerView reports.
 */
package com.nortavo.neighborfavor.feature.receipt

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.network.response.ReceiptViewType

class ReceiptItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, parent, state)

        val adapterPosition = parent.getChildAdapterPosition(view)

        // A view with no adapter position, for instance one being removed, reports NO_POSITION.
        // Indexing checkoutContent with -1 would throw, so such a view keeps its padding.
        if (RecyclerView.NO_POSITION == adapterPosition) {
            return
        }

        val adapter = parent.adapter as ReceiptAdapter

        view.setPadding(getIndentationForNestingLevel(adapter, adapterPosition), 0, context.resources.getDimensionPixelSize(R.dimen.space_15), getBottomPaddingForRowItem(adapter, adapterPosition))

        // All spacing lives in the padding, so the decoration adds no space outside the view.
        rect.set(0, 0, 0, 0)
    }

    private fun getIndentationForNestingLevel(adapter: ReceiptAdapter, adapterPosition: Int): Int {
        val nestingLevel = adapter.checkoutContent[adapterPosition].nestingLevel

        // Levels 0, 1 and 2 get growing indents; any other value, including a negative one, gets
        // space_85.
        return when (nestingLevel) {
            0 -> context.resources.getDimensionPixelSize(R.dimen.space_15)
            1 -> context.resources.getDimensionPixelSize(R.dimen.space_30)
            2 -> context.resources.getDimensionPixelSize(R.dimen.space_50)
            else -> context.resources.getDimensionPixelSize(R.dimen.space_85)
        }
    }

    private fun getBottomPaddingForRowItem(adapter: ReceiptAdapter, adapterPosition: Int): Int {
        val itemType = getItemType(adapter, adapterPosition)

        return when (itemType) {
            ReceiptViewType.RECEIPT_ITEM,
            ReceiptViewType.BORDER -> context.resources.getDimensionPixelSize(R.dimen.space_15)
            ReceiptViewType.CREDIT_ITEM,
            ReceiptViewType.ADD_CODE -> {
                // For example, CREDIT_ITEM followed by BORDER gets space_15 at the bottom, while
                // CREDIT_ITEM followed by SUBTOTAL gets space_10.
                if (isLastBeforeType(adapter, adapterPosition, ReceiptViewType.BORDER)) {
                    context.resources.getDimensionPixelSize(R.dimen.space_15)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.space_10)
                }
            }
            else -> 0
        }
    }

    private fun isLastBeforeType(adapter: ReceiptAdapter, adapterPosition: Int, type: ReceiptViewType): Boolean {
        // With 4 items the last index is 3, so position 3 returns false and position 2 checks
        // item 3.
        val lastIndex = adapter.checkoutContent.lastIndex

        if (adapterPosition == lastIndex) {
            return false
        }

        val nextType = getItemType(adapter, adapterPosition + 1)

        return nextType == type
    }

    /**
     * Decodes the adapter's ordinal back into the enum, using the same mapping as ReceiptAdapter.
     */
    private fun getItemType(adapter: ReceiptAdapter, adapterPosition: Int) = ReceiptViewType.values()[adapter.getItemViewType(adapterPosition)]
}
