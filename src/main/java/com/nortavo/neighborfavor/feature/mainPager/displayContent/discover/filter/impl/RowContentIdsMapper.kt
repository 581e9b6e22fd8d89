/*
 * Collects merchant ids from discover rows, turning a mixed list of row content into one ordered
 * list of ids with no repeats.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FeaturedMerchant
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantCarousel
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent

internal class RowContentIdsMapper {

    fun getMerchantsIdList(displayContentList: List<DisplayRowContent>): List<String> {
        // A LinkedHashSet keeps first-seen order and drops repeats, so rows [A, carousel(A, B),
        // featured(C)] give [A, B, C]; rows of any other type add nothing.
        val list = mutableSetOf<String>()
        displayContentList.forEach { displayRowContent ->
            when (displayRowContent) {
                is MerchantContent -> list.add(displayRowContent.id)
                // Carousels are flattened recursively into their merchant ids
                is MerchantCarousel -> list.addAll(getMerchantsIdList(displayRowContent.cards))
                is FeaturedMerchant -> list.add(displayRowContent.merchantContent.id)
                else -> Unit
            }
        }
        // Copied out to a new List, which is empty when no row carries a merchant.
        return list.toList()
    }
}
