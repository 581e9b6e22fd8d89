/*
 * Fills the orderItemView field of a V2CartItemHolder.ViewHolder from its row view and clears it
 * on unbind.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.views.OrderItemView

// ButterKnife loads the binding by the holder's binary class name plus "_ViewBinding"
class `V2CartItemHolder$ViewHolder_ViewBinding`(
    target: V2CartItemHolder.ViewHolder,
    source: View
) : Unbinder {
    private var target: V2CartItemHolder.ViewHolder? = null

    init {
        this.target = target
        // Throws if view_order_item is missing or is not an OrderItemView.
        target.orderItemView = Utils.findRequiredViewAsType(source, R.id.view_order_item, "field 'orderItemView'", OrderItemView::class.java)
    }

    override fun unbind() {
        // A second unbind throws because target is already null.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.orderItemView = null
    }
}
