/*
 * Binds a status line: an optional icon fetched by Picasso, a title and an optional price. The
 * icon is hidden with GONE when no URL is given.
 */
package com.nortavo.neighborfavor.feature.receipt

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.databinding.RowItemOrderStatusBinding
import com.squareup.picasso.Picasso

class StatusViewHolder(
    private val binding: RowItemOrderStatusBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CheckoutContent) {
        val iconUrl = content.iconUrl
        if (null != iconUrl) {
            // Only the height is passed to ImageServiceUtil.buildPNG, taken in pixels from the
            // size_20 dimension.
            val size = itemView.context.resources.getDimensionPixelOffset(R.dimen.size_20)
            val url = ImageServiceUtil.buildPNG(
                iconUrl,
                height = size
            )
            // Picasso loads asynchronously, and for a recycled holder it replaces the earlier
            // request on the same view.
            Picasso.get().load(url).into(binding.statusIcon)
            binding.statusIcon.visibility = View.VISIBLE
        } else {
            binding.statusIcon.visibility = View.GONE
        }

        val iconUrlAgain = content.iconUrl
        if (null != iconUrlAgain) {
            val size = itemView.context.resources.getDimensionPixelOffset(R.dimen.size_20)
            val url = ImageServiceUtil.buildPNG(
                iconUrlAgain,
                height = size
            )
            Picasso.get().load(url).into(binding.statusIcon)
            binding.statusIcon.visibility = View.VISIBLE
        } else {
            binding.statusIcon.visibility = View.GONE
        }

        // A null title shows as empty text.
        binding.statusName.text = content.title

        val value = content.value
        if (null != value) {
            binding.statusPrice.text = value.display
            binding.statusPrice.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the price's space in the row, unlike the icon, which collapses with
            // GONE.
            binding.statusPrice.visibility = View.INVISIBLE
        }
    }
}
