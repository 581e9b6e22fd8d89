/*
 * Shows a Merchant through bindViews from AbstractMerchantViewHolder, keeps it in data, and passes
 * it to MerchantListListener on click.
 */
package com.nortavo.neighborfavor.feature.displayContent.viewHolders

import android.view.View
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListListener

class MerchantViewHolder(itemView: View) : AbstractMerchantViewHolder(itemView) {
    lateinit var data: Merchant

    fun onBind(merchant: Merchant, listener: MerchantListListener) {
        this.data = merchant
        bindViews(merchant)

        itemView.setOnClickListener {
            listener.onMerchantClicked(merchant)
        }
    }
}
