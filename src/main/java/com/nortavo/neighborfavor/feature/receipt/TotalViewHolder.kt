package com.nortavo.neighborfavor.feature.receipt

import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.databinding.RowItemPayReceiptSubtotalBinding

class TotalViewHolder(
    private val binding: RowItemPayReceiptSubtotalBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The title is always set. The amount is written when a value is present and cleared otherwise.
     */
    fun bind(content: CheckoutContent) {
        binding.totalLabel.text = content.title

        val value = content.value
        if (null != value) {
            binding.totalAmount.text = value.display
        } else {
            binding.totalAmount.text = ""
        }
    }
}
