/*
 * Exposes HebLaunchDarklyFlags.MerchantRatingsFlag typed as the general FeatureFlag interface.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.di

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.nortavo.neighborfavor.features.heb.data.impl.flags.HebLaunchDarklyFlags

class HebLaunchDarkFlagModule {

    fun providesHebMerchantRatingsFlag(): FeatureFlag = HebLaunchDarklyFlags.MerchantRatingsFlag
}
