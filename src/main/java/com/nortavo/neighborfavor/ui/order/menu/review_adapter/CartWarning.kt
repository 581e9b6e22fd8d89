/*
 * Represents one cart warning row in a FlexibleAdapter list. The item supplies the layout, builds
 * a CartWarningViewHolder and binds its warning to it. The holder shows the warning announcement's
 * description, or hides the text view when there is no warning.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.responses.Warning

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class CartWarning(val warning: Warning?) : AbstractFlexibleItem<CartWarning.CartWarningViewHolder>() {

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: CartWarningViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.bind(warning)
    }

    override fun createViewHolder(view: View, flexibleAdapter: FlexibleAdapter<IFlexible<*>>): CartWarningViewHolder {
        return CartWarningViewHolder(view, flexibleAdapter)
    }

    /**
     * Every CartWarning shares one hash, which stays consistent with the identity equals below.
     * Two instances holding the same warning are still distinct items.
     */
    override fun hashCode(): Int {
        return CartWarning::class.java.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun getLayoutRes(): Int {
        return R.layout.cart_warning_row_item
    }

    class CartWarningViewHolder(view: View, flexibleAdapter: FlexibleAdapter<IFlexible<*>>) :
        FlexibleViewHolder(view, flexibleAdapter, false) {

        @BindView(R.id.cart_warning)
        var description: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }

        fun bind(warning: Warning?) {
            // A non-null warning whose announcement is null still makes the view visible, with
            // null text.
            warning?.let {
                description!!.visibility = View.VISIBLE
                description!!.text = warning.announcement?.description
            } ?: description!!.run {
                visibility = View.GONE
            }
        }
    }
}
