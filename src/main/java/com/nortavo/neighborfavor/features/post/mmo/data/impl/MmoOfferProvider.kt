/*
 * Holds one MMO offer for the whole process; each save replaces the last, and saving null clears
 * it.
 */
package com.nortavo.neighborfavor.features.post.mmo.data.impl

import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer

import java.util.concurrent.atomic.AtomicReference

object MmoOfferProvider {

    private val mmoOffer: AtomicReference<MmoOffer?> = AtomicReference(null)

    fun saveOffer(offer: MmoOffer?) {
        mmoOffer.set(offer)
    }

    fun getOffer(): MmoOffer? = mmoOffer.get()
}
