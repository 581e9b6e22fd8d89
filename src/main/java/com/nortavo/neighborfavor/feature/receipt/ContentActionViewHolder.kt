/*
 * Shows a checkout row's action button for actions of type add-code: bind fills the button with
 * the action's title and wires a tap to the ReceiptListener, while other action types and rows
 * without an action leave the view untouched.
 */
package com.nortavo.neighborfavor.feature.receipt

import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import com.nortavo.neighborfavor.databinding.RowItemContentActionBinding
import com.nortavo.neighborfavor.feature.receipt.orderSummary.ReceiptListener

class ContentActionViewHolder(
    private val binding: RowItemContentActionBinding,
    private val listener: ReceiptListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CheckoutContent) {
        val action = content.action
        if (null != action && "add-code" == action.type) {
            setupTypeAddCode(action)
        }
    }

    private fun setupTypeAddCode(action: CheckoutContentAction) {
        binding.contentAction.text = action.title
        binding.contentAction.setOnClickListener {
            // A fixed key is reported here, not the action's type or any of its fields.
            listener.onContentActionPress("action-add-promo")
        }
    }
}
