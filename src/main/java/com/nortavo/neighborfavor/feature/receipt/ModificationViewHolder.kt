/*
 * Binds a checkout line in a modification style: the quantity is folded into the name, the name
 * uses a medium font at body size, the price is optional, and strike-through and grey colouring
 * are chosen from the item's statuses. The separate quantity column is hidden with INVISIBLE, so
 * the row keeps its layout.
 */
package com.nortavo.neighborfavor.feature.receipt

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ItemStatusType
import com.nortavo.neighborfavor.databinding.RowItemOrderItemBinding

class ModificationViewHolder(
    private val binding: RowItemOrderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both colours are resolved once per holder from the item view's context and reused on every
     * bind.
     */
    private val colorBlack4: Int = ContextCompat.getColor(itemView.context, R.color.foreground_primary)
    private val colorGrey1: Int = ContextCompat.getColor(itemView.context, R.color.foreground_secondary)

    fun bind(content: CheckoutContent) {
        binding.orderItemQuantity.visibility = View.INVISIBLE
        // For quantity 2 and title Milk the name is "2 x Milk"; quantity 0 or less gives "Milk". A
        // null title throws in either case.
        val name = if (content.quantity > 0) {
            "${content.quantity} x ${content.title!!}"
        } else {
            content.title!!
        }

        binding.orderItemName.typeface =
            ResourcesCompat.getFont(itemView.context, R.font.font_medium)

        binding.orderItemName.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_body).toFloat()
        )

        binding.orderItemName.text = name

        val value = content.value
        if (null != value) {
            binding.orderItemPrice.text = value.display
            binding.orderItemPrice.visibility = View.VISIBLE
        } else {
            binding.orderItemPrice.visibility = View.INVISIBLE
        }

        val statuses = content.statuses
        // PRICE_UPDATED is checked first, so an item holding both statuses gets only its price
        // struck through.
        if (statuses.contains(ItemStatusType.PRICE_UPDATED)) {
            // Assigning the flag outright replaces every other paint flag of the view, whereas the
            // last branch clears only the strike-through bit.
            binding.orderItemPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.orderItemPrice.setTextColor(colorGrey1)
        } else if (statuses.contains(ItemStatusType.ITEM_REMOVED)) {
            binding.orderItemName.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.orderItemPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.orderItemName.setTextColor(colorGrey1)
            binding.orderItemPrice.setTextColor(colorGrey1)
        } else {
            binding.orderItemName.paintFlags =
                binding.orderItemName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.orderItemPrice.paintFlags =
                binding.orderItemPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.orderItemName.setTextColor(colorBlack4)
            binding.orderItemPrice.setTextColor(colorBlack4)
        }
    }
}
