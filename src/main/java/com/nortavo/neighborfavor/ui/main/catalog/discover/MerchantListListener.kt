/*
 * Callbacks from the merchant list: the adapter reports an id on each bind and a position and item
 * on each attach.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent

interface MerchantListListener {
    fun onMerchantClicked(merchant: MerchantContent)
    fun onImpression(position: Int, merchant: MerchantContent)
    fun onBindMerchantVH(id: String)
}
