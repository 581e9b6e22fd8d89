/*
 * Shows a merchant taken from a MerchantCard's destination, filling its views through bindViews
 * from AbstractMerchantViewHolder. A click reports the merchant together with the destination's
 * menuCategoryId.
 */
package com.nortavo.neighborfavor.feature.displayContent.viewHolders

import android.view.View
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.feature.displayContent.cards.MerchantCard
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverListener

class DiscoverMerchantViewHolder(itemView: View) : AbstractMerchantViewHolder(itemView),
    ImpressionViewHolder {
    /**
     * Set in onBind and returned by getData, so onBind must run before getData.
     */
    lateinit var merchantCard: MerchantCard

    override fun getData(): DisplayContentItem = merchantCard

    fun onBind(merchantCard: MerchantCard, listener: DiscoverListener) {
        this.merchantCard = merchantCard
        val merchant = merchantCard.destination.merchant
        bindViews(merchant)

        itemView.setOnClickListener {
            listener.onMerchantClicked(merchant, merchantCard.destination.menuCategoryId)
        }
    }
}
