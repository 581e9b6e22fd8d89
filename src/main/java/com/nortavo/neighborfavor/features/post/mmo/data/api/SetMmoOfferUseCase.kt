/*
 * Contract for setting the current MmoOffer, which may be null.
 */
package com.nortavo.neighborfavor.features.post.mmo.data.api

import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer

interface SetMmoOfferUseCase {
    operator fun invoke(mmoOffer: MmoOffer?)
}
