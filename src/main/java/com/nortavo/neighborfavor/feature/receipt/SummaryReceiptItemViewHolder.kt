/*
 * Binds a receipt summary line with a label, a value and at most one action. A view-receipt action
 * with display content makes the whole row open that receipt through the ReceiptListener. A
 * tooltip action with a warning announcement shows a tappable icon. Any other action, or none,
 * hides both action views and clears the tooltip click.
 */
package com.nortavo.neighborfavor.feature.receipt

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import com.nortavo.neighborfavor.databinding.RowItemReceiptItemBinding
import com.nortavo.neighborfavor.feature.receipt.orderSummary.ReceiptListener
import com.squareup.picasso.Picasso

class SummaryReceiptItemViewHolder(
    private val binding: RowItemReceiptItemBinding,
    private val listener: ReceiptListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout's own colour state list, kept so that a non-negative value can return to it after
     * a recycled row was coloured green.
     */
    private val defaultValueColors = binding.receiptItemValue.textColors

    fun bind(content: CheckoutContent) {
        val context = itemView.context

        binding.receiptItemLabel.text = content.title

        val value = content.value
        if (value != null) {
            binding.receiptItemValue.text = value.display
            // A negative amount shows in green; zero or more uses the default colours.
            if (value.amount < 0) {
                binding.receiptItemValue.setTextColor(
                    ContextCompat.getColor(context, R.color.green_primary)
                )
            } else {
                binding.receiptItemValue.setTextColor(defaultValueColors)
            }
        }

        // A recycled row drops the row click of an earlier view-receipt line.
        itemView.setOnClickListener(null)
        val action = content.action
        if (null != action) {
            if ("view-receipt" == action.type && action.display != null) {
                setupTypeViewDetails(action)
            } else if ("tooltip" == action.type && null != action.warning?.announcement) {
                setupTypeTooltip(content)
            } else {
                hideActions()
            }
        } else {
            hideActions()
        }
    }

    private fun setupTypeViewDetails(action: CheckoutContentAction) {
        binding.receiptItemBottomAction.text = action.title
        binding.receiptItemBottomAction.visibility = View.VISIBLE
        binding.receiptItemTooltip.visibility = View.GONE

        itemView.setOnClickListener {
            // The !! holds because bind calls this only when display is non-null.
            listener.onViewReceipt(action.display!!)
        }
    }

    private fun setupTypeTooltip(content: CheckoutContent) {
        binding.receiptItemBottomAction.visibility = View.GONE
        binding.receiptItemTooltip.visibility = View.VISIBLE
        loadTooltipIcon(content.iconUrl)

        binding.receiptItemTooltip.setOnClickListener {
            // The action is non-null here, as bind reaches setupTypeTooltip only inside its null
            // check.
            listener.onTooltipPress(content.action!!)
        }
    }

    private fun loadTooltipIcon(iconUrl: String?) {
        if (null == iconUrl) {
            return
        }

        // Requests a square PNG, with both sides taken in pixels from the space_20 dimension; a
        // null URL returns early.
        val url = ImageServiceUtil.buildPNG(
            iconUrl,
            itemView.context.resources.getDimensionPixelSize(R.dimen.space_20),
            itemView.context.resources.getDimensionPixelSize(R.dimen.space_20)
        )

        Picasso.get().load(url).into(binding.receiptItemTooltip)
    }

    private fun hideActions() {
        binding.receiptItemBottomAction.visibility = View.GONE
        binding.receiptItemTooltip.visibility = View.GONE
        binding.receiptItemTooltip.setOnClickListener(null)
    }
}
