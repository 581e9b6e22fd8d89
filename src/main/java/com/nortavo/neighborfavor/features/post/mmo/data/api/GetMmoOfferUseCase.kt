package com.nortavo.neighborfavor.features.post.mmo.data.api

import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer

interface GetMmoOfferUseCase {
    /**
     * Null when no offer applies to the merchant.
     */
    operator fun invoke(merchantId: String?): MmoOffer?
}
