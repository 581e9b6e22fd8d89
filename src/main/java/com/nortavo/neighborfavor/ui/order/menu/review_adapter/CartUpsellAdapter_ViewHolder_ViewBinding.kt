/*
 * Fills the title and price fields of a CartUpsellAdapter.ViewHolder from its row view, and clears
 * them again on unbind.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.nortavo.neighborfavor.R

// ButterKnife loads the binding by the holder's binary class name plus "_ViewBinding"
class `CartUpsellAdapter$ViewHolder_ViewBinding`(
    target: CartUpsellAdapter.ViewHolder,
    source: View
) : Unbinder {
    private var target: CartUpsellAdapter.ViewHolder? = null

    init {
        this.target = target
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.upsell_item_title, "field 'title'", TextView::class.java)
        target.price = Utils.findRequiredViewAsType(source, R.id.upsell_item_price, "field 'price'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, since target is nulled on the first.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.title = null
        target.price = null
    }
}
