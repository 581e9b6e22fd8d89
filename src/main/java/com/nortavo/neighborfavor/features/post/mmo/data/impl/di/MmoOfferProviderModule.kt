/*
 * Returns the single MmoOfferProvider object, so every caller shares one stored offer.
 */
package com.nortavo.neighborfavor.features.post.mmo.data.impl.di

import com.nortavo.neighborfavor.features.post.mmo.data.impl.MmoOfferProvider

object MmoOfferProviderModule {

    fun provideMmoOfferProvider(): MmoOfferProvider = MmoOfferProvider
}
