/*
 * Shows a fixed list of order items in a RecyclerView, one OrderItemView row per item.
 * onCreateViewHolder inflates a row and the holder binds its view in init. onBindViewHolder passes
 * the item at that position to the holder. The holder is an inner class so that it can read
 * menuVersion, which decides which item fields the row shows.
 */
package com.nortavo.neighborfavor.ui.order.order_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.views.OrderItemView

class OrderReviewAdapter(val menuVersion: Int, private val data: List<OrderItem>) : RecyclerView.Adapter<OrderReviewAdapter.OrderReviewItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderReviewItemViewHolder {
        // attachToRoot is false because RecyclerView adds rows itself. Passing parent still lets
        // the row's layout params resolve.
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.row_item_order_review,
            parent, false
        )
        return OrderReviewItemViewHolder(
            v
        )
    }

    override fun onBindViewHolder(
        viewHolder: OrderReviewItemViewHolder,
        position: Int
    ) {
        viewHolder.onBind(data[position])
    }

    override fun getItemCount(): Int {
        // The list is kept as passed in, so positions and the count follow it directly.
        return data.size
    }

    inner class OrderReviewItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.view_order_item) lateinit var orderItemView: OrderItemView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun onBind(orderItem: OrderItem) {
            // Version 1 shows quantity, description and v1ItemDetails. Version 2 swaps in
            // modifiers. Any other value, such as 0 or 3, shows the description alone with no
            // quantity. The last argument is null in every branch.
            when (menuVersion) {
                1 -> {
                    orderItemView.setItemDetails(
                        orderItem.quantity,
                        orderItem.description, orderItem.v1ItemDetails, null
                    )
                }
                2 -> {
                    orderItemView.setItemDetails(
                        orderItem.quantity,
                        orderItem.description, orderItem.modifiers, null
                    )
                }
                else -> orderItemView.setItemDetails(
                    null,
                    orderItem.description, null, null
                )
            }
        }
    }
}
