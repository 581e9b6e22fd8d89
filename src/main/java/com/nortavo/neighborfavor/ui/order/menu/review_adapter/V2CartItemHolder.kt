/*
 * Wraps an OrderItem and its V2MenuItem as a cart row for a FlexibleAdapter, and can turn the pair
 * into a CartEntry. The inner ViewHolder shows quantity, description, modifiers and price through
 * an OrderItemView. It sends edit taps to the CartAdapter's editable item listener, together with
 * the row's current position.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter

import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.model.CartEntry
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.network.response.V2MenuItem
import com.nortavo.neighborfavor.utils.MoneyUtils
import com.nortavo.neighborfavor.views.OrderItemView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.viewholders.FlexibleViewHolder

import java.util.UUID

class V2CartItemHolder(
    val orderItem: OrderItem,
    private val menuItem: V2MenuItem
) :
    AbstractFlexibleItem<V2CartItemHolder.ViewHolder>(),
    CartItem {

    /**
     * Throws a NullPointerException when the order item has no menuId.
     */
    override fun getCartEntry(): CartEntry = CartEntry.cartEntryForV2MenuItem(
        orderItem,
        orderItem.menuId!!,
        menuItem
    )

    private var uuid: UUID = UUID.randomUUID() // to keep the items unique, otherwise equality will occur

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2CartItemHolder) return false
        // Each instance draws its own random uuid, so two holders for equal menu items compare
        // unequal. In practice, equals is true only for the same instance.
        return uuid == other.uuid && menuItem == other.menuItem
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): ViewHolder {
        // The cast requires that a CartAdapter shows this item; any other adapter throws
        // ClassCastException.
        return ViewHolder(view, adapter as CartAdapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        viewHolder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(orderItem)
    }

    override fun getLayoutRes(): Int {
        return R.layout.row_item_cart
    }

    inner class ViewHolder(
        private val view: View,
        adapter: CartAdapter
    ) : FlexibleViewHolder(
        view,
        adapter
    ) {

        @BindView(R.id.view_order_item)
        var orderItemView: OrderItemView? = null

        var listener: CartAdapter.EditableCartItemListener? = null
            private set

        init {
            ButterKnife.bind(this, view)
            // The listener is read once, when the holder is created, so a listener set on the
            // adapter later does not reach existing holders.
            listener = adapter.editableItemListener
        }

        fun bind(orderItem: OrderItem) {
            val price = orderItem.calculateV2DisplayPrice()
            // A display price of 0 or less is passed as null, so the view gets no price text.
            val priceString =
                if (price > 0) MoneyUtils.centsToDollars(price) else null
            val modifiers = orderItem.modifiers

            orderItemView!!.setItemDetails(
                orderItem.quantity,
                orderItem.description,
                if (modifiers.isBlank()) null else modifiers,
                priceString,
                object : OrderItemView.OrderItemViewListener {
                    override fun onEditClick() {
                        // adapterPosition is read at tap time, so it reflects moves made since
                        // binding. It can be RecyclerView.NO_POSITION once the row has left the
                        // adapter.
                        listener?.onModifyV2Item(
                            orderItem,
                            adapterPosition
                        )
                    }
                }
            )
        }
    }
}
