/*
 * Fills the description field of a CartWarning.CartWarningViewHolder from its row view and clears
 * it on unbind.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.nortavo.neighborfavor.R

// ButterKnife loads the binding by the holder's binary class name plus "_ViewBinding"
class `CartWarning$CartWarningViewHolder_ViewBinding`(
    target: CartWarning.CartWarningViewHolder,
    source: View
) : Unbinder {
    private var target: CartWarning.CartWarningViewHolder? = null

    init {
        this.target = target
        // Throws if the cart_warning view is missing or is not a TextView.
        target.description = Utils.findRequiredViewAsType(source, R.id.cart_warning, "field 'description'", TextView::class.java)
    }

    override fun unbind() {
        // Calling unbind twice throws, because target is cleared the first time.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.description = null
    }
}
