/*
 * Writes the given offer, or null to clear it, into the shared provider that
 * GetMmoOfferUseCaseImpl reads.
 */
package com.nortavo.neighborfavor.features.post.mmo.data.impl

import com.nortavo.neighborfavor.features.post.mmo.data.api.SetMmoOfferUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer

class SetMmoOfferUseCaseImpl(
    private val mmoOfferProvider: MmoOfferProvider
) : SetMmoOfferUseCase {

    override fun invoke(mmoOffer: MmoOffer?) {
        mmoOfferProvider.saveOffer(mmoOffer)
    }
}
