/*
 * Binds one merchant row of a RecyclerView by putting a themed Compose merchant card into the
 * bound layout's root. A tap on the card is forwarded to the listener with the bound content.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.viewHolders

import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.databinding.LayoutDiscoverCardComposeBinding
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.ui.components.MerchantCardView
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListListener

class MerchantViewHolder(private val merchantCard: LayoutDiscoverCardComposeBinding) :
    RecyclerView.ViewHolder(merchantCard.root) {
    /**
     * Holds the content from the latest onBind. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: MerchantContent

    fun onBind(content: MerchantContent, index: Int, listener: MerchantListListener) {
        data = content
        // Every bind sets new content, so a recycled holder draws the merchant it was just given.
        merchantCard.root.setContent {
            Theme {
                // The test tag carries the adapter position; index 3 gives "Category_Card_3".
                MerchantCardView(content, Modifier.testId("Category_Card_$index"), content.preAskEta, space8) {
                    listener.onMerchantClicked(content)
                }
            }
        }
    }
}
