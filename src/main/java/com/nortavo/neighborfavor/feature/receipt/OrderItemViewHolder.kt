/*
 * Binds an order line with separate quantity, name and price views, styled by item status.
 * PRICE_UPDATED strikes and greys only the price, ITEM_REMOVED strikes and greys all three views,
 * and anything else shows all three plain. Each branch writes the strike-through bit and colour of
 * all three views, so a recycled row takes none of its earlier styling.
 */
package com.nortavo.neighborfavor.feature.receipt

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ItemStatusType
import com.nortavo.neighborfavor.databinding.RowItemOrderItemBinding

class OrderItemViewHolder(
    private val binding: RowItemOrderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once per holder and reused for every bind.
     */
    private val colorBlack4: Int = ContextCompat.getColor(itemView.context, R.color.foreground_primary)
    private val colorGrey1: Int = ContextCompat.getColor(itemView.context, R.color.foreground_secondary)
    fun bind(content: CheckoutContent) {
        // A quantity of 3 shows "3"; zero or less hides the column with GONE, so its space
        // collapses.
        if (content.quantity > 0) {
            binding.orderItemQuantity.text = content.quantity.toString()
            binding.orderItemQuantity.visibility = View.VISIBLE
        } else {
            binding.orderItemQuantity.visibility = View.GONE
        }

        val statuses = content.statuses
        // PRICE_UPDATED wins over ITEM_REMOVED when both are present, since it is checked first.
        if (statuses.contains(ItemStatusType.PRICE_UPDATED)) {
            // Setting the flag adds just the one bit and keeps the view's other paint flags, as
            // the last branch clears just the one bit.
            binding.orderItemQuantity.paintFlags =
                binding.orderItemQuantity.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.orderItemName.paintFlags =
                binding.orderItemName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.orderItemQuantity.setTextColor(colorBlack4)
            binding.orderItemName.setTextColor(colorBlack4)
            binding.orderItemPrice.paintFlags = binding.orderItemPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.orderItemPrice.setTextColor(colorGrey1)
        } else if (statuses.contains(ItemStatusType.ITEM_REMOVED)) {
            // OR adds only the strike-through bit, so any other paint flag already on the view
            // stays set.
            binding.orderItemQuantity.paintFlags = binding.orderItemQuantity.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.orderItemName.paintFlags = binding.orderItemName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.orderItemPrice.paintFlags = binding.orderItemPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.orderItemQuantity.setTextColor(colorGrey1)
            binding.orderItemName.setTextColor(colorGrey1)
            binding.orderItemPrice.setTextColor(colorGrey1)
        } else {
            // AND with the inverted flag clears only the strike-through bit and is harmless when
            // that bit was not set.
            binding.orderItemQuantity.paintFlags =
                binding.orderItemQuantity.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.orderItemName.paintFlags =
                binding.orderItemName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.orderItemPrice.paintFlags =
                binding.orderItemPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.orderItemQuantity.setTextColor(colorBlack4)
            binding.orderItemName.setTextColor(colorBlack4)
            binding.orderItemPrice.setTextColor(colorBlack4)
        }

        val title = content.title
        if (null != title) {
            binding.orderItemName.text = title
            binding.orderItemName.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the name's space in the layout; the previous text stays on the
            // hidden view.
            binding.orderItemName.visibility = View.INVISIBLE
        }

        val value = content.value
        if (null != value) {
            binding.orderItemPrice.text = value.display
            binding.orderItemPrice.visibility = View.VISIBLE
        } else {
            // The price likewise keeps its space when there is no value.
            binding.orderItemPrice.visibility = View.INVISIBLE
        }
    }
}
