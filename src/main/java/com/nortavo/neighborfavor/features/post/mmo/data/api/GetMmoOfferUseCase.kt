package com.nortavo.neighborfavor.features.post.mmo.data.api

import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer

interface GetMmoOfferUseCase {
    /**
     * The return type is non-null, so callers always get an offer.
     */
    operator fun invoke(merchantId: String): MmoOffer
}
