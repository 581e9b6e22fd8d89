/*
 * Puts the disclaimer content's title into the receipt row. Calling bind again on a reused holder
 * just replaces the text.
 */
package com.nortavo.neighborfavor.feature.receipt

import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.databinding.RowItemReceiptDisclaimerBinding

/**
 * Receipt row holding the single disclaimer text.
 */
class DisclaimerViewHolder(
    private val binding: RowItemReceiptDisclaimerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CheckoutContent) {
        binding.disclaimerText.text = content.title
    }
}
