package com.nortavo.neighborfavor.ui.main.catalog.discover

import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress
import com.nortavo.neighborfavor.bl.merchants.PreAskEta

interface MerchantListView {
    /**
     * Receives the ETAs together with the interactor's address as read at the moment of success.
     */
    fun onFetchPreAskEtas(
            preAskEtas: List<PreAskEta>,
            unqualifiedAddress: UnqualifiedAddress
    )
}
