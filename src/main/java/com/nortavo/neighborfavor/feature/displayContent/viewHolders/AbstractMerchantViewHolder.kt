/*
 * Renders one merchant row in a RecyclerView. bindViews fills in the name and image, then branches
 * on whether the merchant is open. An open merchant gets a full-opacity image, its delivery fee
 * and ETA text, and a price badge that Picasso loads asynchronously. A closed merchant gets a
 * dimmed image, an all-caps closed label and a hidden badge. Because rows are recycled, each
 * branch sets alpha, caps and badge visibility explicitly, so values left by the previously bound
 * merchant are overwritten.
 */
package com.nortavo.neighborfavor.feature.displayContent.viewHolders

import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.LayoutPriceBadgeBinding
import com.nortavo.neighborfavor.databinding.RowItemMerchantBinding
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.nortavo.neighborfavor.utils.StringUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

open class AbstractMerchantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: RowItemMerchantBinding = RowItemMerchantBinding.bind(itemView)
    private val badgeBinding: LayoutPriceBadgeBinding = binding.layoutPriceBadge

    fun bindViews(merchant: Merchant) {
        binding.apply {
            merchantName.text = merchant.name

            // A null, empty or whitespace-only URL skips setImageURI and leaves the image view as
            // it is.
            if (!StringUtils.isEmptyOrWhiteSpace(merchant.displayImageUrl)) {
                merchantImage.setImageURI(merchant.displayImageUrl)
            }

            if (merchant.open) {
                merchantImage.alpha = 1.0f
                merchantDistance.isAllCaps = false
                merchantDistance.text = merchant.deliveryFeePreAskEtaText
                setPriceBadgeImage(merchant)
            } else {
                merchantImage.alpha = 0.6f
                merchantDistance.isAllCaps = true
                merchantDistance.setText(R.string.closed)
                badgeBinding.merchantBadgePriceView.visibility = View.GONE
            }
        }
    }

    private fun setPriceBadgeImage(merchant: Merchant) {
        badgeBinding.apply {
            // With no badge, the badge view is hidden. Otherwise the badge image is requested at
            // banner dimensions, and the badge text and view are shown only after the image loads.
            if (merchant.deliveryFeeBadge != null) {
                val destUrl = ImageServiceUtil.buildPNG(merchant.deliveryFeeBadge.image,
                        itemView.context.resources.getDimensionPixelSize(R.dimen.banner_width),
                        itemView.context.resources.getDimensionPixelSize(R.dimen.banner_height))

                Picasso.get()
                        .load(destUrl)
                        .into(merchantBadgePriceImage, object: Callback {
                            override fun onSuccess() {
                                try {
                                    // Drops the first character and tests whether the rest is a
                                    // whole number. For text "x5", "5" parses, so the text is set
                                    // to 12sp. For "x2.99", parsing throws, the text is logged and
                                    // its size is left unchanged. In both cases the full text is
                                    // shown.
                                    val integerString = merchant.deliveryFeeBadge.text.substring(1)
                                    Integer.parseInt(integerString)
                                    merchantPriceBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
                                } catch (nfe: NumberFormatException) {
                                    FavorLog.d("Price Badge is not a whole number: %s", merchant.deliveryFeeBadge.text)
                                }

                                merchantPriceBadge.text = merchant.deliveryFeeBadge.text
                                merchantBadgePriceView.visibility = View.VISIBLE
                            }

                            // A failed image load hides the whole badge, so the badge text never
                            // appears without its image.
                            override fun onError(e: Exception) {
                                merchantBadgePriceView.visibility = View.GONE
                            }
                        })
            } else {
                merchantBadgePriceView.visibility = View.GONE
            }
        }
    }
}
