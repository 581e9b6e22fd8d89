/*
 * Binds an ActionCard to an action-block row. onBind stores the card in a lateinit field that
 * every other method reads, so onBind must run before any setter or getData. It sets the
 * background, title and subtitle, then chooses the action button and price badge by the runtime
 * type of the card's destination: link, merchant or category, with an error logged for any other
 * type. A click anywhere on the row reports the card to the DiscoverListener, and getData exposes
 * the bound card through ImpressionViewHolder.
 */
package com.nortavo.neighborfavor.feature.displayContent.viewHolders

import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.LayoutPriceBadgeBinding
import com.nortavo.neighborfavor.databinding.RowItemActionBlockBinding
import com.nortavo.neighborfavor.feature.displayContent.cards.ActionCard
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.feature.displayContent.content.CategoryDestination
import com.nortavo.neighborfavor.feature.displayContent.content.LinkDestination
import com.nortavo.neighborfavor.feature.displayContent.content.MerchantDestination
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverListener
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.nortavo.neighborfavor.utils.StringUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ActionBlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ImpressionViewHolder {
    private val binding: RowItemActionBlockBinding = RowItemActionBlockBinding.bind(itemView)

    /**
     * Assigned only in onBind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var actionCard: ActionCard
    private val badgeBinding: LayoutPriceBadgeBinding = binding.layoutPriceBadge

    fun onBind(actionCard: ActionCard, listener: DiscoverListener) {
        this.actionCard = actionCard

        setBackgroundImage()
        setTitle()
        setSubtitle()
        setActionButton()

        // Replaces any listener left from an earlier binding, so a click always reports the card
        // bound most recently.
        itemView.setOnClickListener { listener.onSpotlightItemClicked(actionCard) }
    }

    /**
     * Shows the card's button text when there is one and hides the action view when button is
     * null; link and merchant destinations both use this.
     */
    private fun setButton() {
        binding.apply {
            actionCard.button?.let { button ->
                actionBlockAction.setText(button)
                actionBlockAction.visibility = View.VISIBLE
            } ?: run {
                actionBlockAction.visibility = View.GONE
            }
        }
    }

    /**
     * A link shows only the button, and the badge is hidden so that a badge set for a previously
     * bound merchant card does not remain.
     */
    private fun setLink() {
        setButton()
        badgeBinding.merchantBadgePriceView.visibility = View.GONE
    }

    private fun setMerchant() {
        // The safe cast yields null for any other destination type, and in that case neither the
        // button nor the badge is touched.
        val merchantCallToAction = (actionCard.destination as? MerchantDestination)?.merchant
        if (merchantCallToAction != null) {
            setButton()

            // Follows the same badge flow as the merchant row: the image is requested at banner
            // size, and the text and badge are shown only once it has loaded.
            if (merchantCallToAction.deliveryFeeBadge != null) {
                val destUrl = ImageServiceUtil.buildPNG(merchantCallToAction.deliveryFeeBadge.image,
                        itemView.context.resources.getDimensionPixelSize(R.dimen.banner_width),
                        itemView.context.resources.getDimensionPixelSize(R.dimen.banner_height))

                Picasso.get()
                        .load(destUrl)
                        .into(badgeBinding.merchantBadgePriceImage, object: Callback {
                            override fun onSuccess() {
                                try {
                                    // Strips the first character and shrinks the text to 12sp only
                                    // if the remainder parses as an integer. For example, "x10"
                                    // becomes "10", which parses; "x1.50" fails, is logged, and
                                    // the size stays unchanged.
                                    val integerString = merchantCallToAction.deliveryFeeBadge.text.substring(1)
                                    Integer.parseInt(integerString)
                                    badgeBinding.merchantPriceBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
                                } catch (nfe: NumberFormatException) {
                                    FavorLog.d("Price Badge is not a whole number: %s", merchantCallToAction.deliveryFeeBadge.text)
                                }

                                badgeBinding.merchantPriceBadge.text = merchantCallToAction.deliveryFeeBadge.text
                                badgeBinding.merchantBadgePriceView.visibility = View.VISIBLE
                            }

                            // A load failure hides the badge entirely.
                            override fun onError(e: Exception) {
                                badgeBinding.merchantBadgePriceView.visibility = View.GONE
                            }
                        })
            } else {
                badgeBinding.merchantBadgePriceView.visibility = View.GONE
            }
        }
    }

    private fun setBackgroundImage() {
        // An empty image URL leaves the background view as it is.
        if (StringUtils.isNonEmpty(actionCard.imageUrl)) {
            binding.actionBlockBackground.setImageURI(actionCard.imageUrl)
        }
    }

    private fun setTitle() {
        // A null title hides the view. Any non-null title is shown, even an empty one.
        binding.apply {
            actionCard.title?.let { title ->
                actionBlockTitle.visibility = View.VISIBLE
                actionBlockTitle.text = title
            } ?: run {
                actionBlockTitle.visibility = View.GONE
            }
        }
    }

    private fun setSubtitle() {
        binding.apply {
            // A featured merchant card ignores the card subtitle and uses the merchant's fee and
            // ETA text. A missing merchant or missing text becomes "", which hides the subtitle.
            // isFeaturedMerchant is nullable, so only true selects this branch.
            val subtitle = if (actionCard.isFeaturedMerchant == true) {
                val merchantCallToAction =
                        (actionCard.destination as? MerchantDestination)?.merchant

                merchantCallToAction?.deliveryFeePreAskEtaText?.toString() ?: ""
            } else {
                actionCard.subtitle
            }

            // TextUtils.isEmpty treats null and "" alike, so a null subtitle on a non-featured
            // card also hides the view.
            if (!(TextUtils.isEmpty(subtitle))) {
                actionBlockSubtitle.text = subtitle
                actionBlockSubtitle.visibility = View.VISIBLE
            } else {
                actionBlockSubtitle.visibility = View.GONE
            }
        }
    }

    private fun setActionButton() {
        // Dispatches on the destination's runtime type. An unrecognized type only logs an error
        // and changes neither the button nor the badge.
        when (actionCard.destination) {
            is LinkDestination -> {
                setLink()
            }
            is MerchantDestination -> {
                setMerchant()
            }
            is CategoryDestination -> {
                setCategory()
            }
            else -> {
                FavorLog.e(Throwable("Display content type not recognized") , "Display content type not recognized")
            }
        }
    }

    /**
     * Shows a see-all action only when the category carries categoryData; otherwise the action
     * button is hidden.
     */
    private fun setCategory() {
        binding.apply {
            (actionCard.destination as? CategoryDestination)?.category?.let { category ->
                if (category.categoryData != null) {
                    actionBlockAction.visibility = View.VISIBLE
                    actionBlockAction.setText(R.string.see_all)
                    badgeBinding.merchantBadgePriceView.visibility = View.GONE
                } else {
                    actionBlockAction.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hands the card from the latest onBind to ImpressionViewHolder callers.
     */
    override fun getData(): DisplayContentItem {
        return actionCard
    }

}
