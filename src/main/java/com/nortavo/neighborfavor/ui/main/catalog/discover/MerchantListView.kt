/*
 * Receives fetched pre-ask ETAs and the interactor's unqualified address, which may be null.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto

interface MerchantListView {
    fun onFetchPreAskEtas(
            preAskEtas: List<PreAskEtaDto>,
            unqualifiedAddress: UnqualifiedAddress?
    )
}
