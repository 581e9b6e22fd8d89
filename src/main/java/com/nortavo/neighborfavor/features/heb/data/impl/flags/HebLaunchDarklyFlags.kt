package com.nortavo.neighborfavor.features.heb.data.impl.flags

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag

object HebLaunchDarklyFlags {

    /**
     * A flag used to determine what type of merchant rating should be displayed on discover merchant cards.
     */
    data object MerchantRatingsFlag : FeatureFlag {

        /**
         * Remote key for the rating type. The flag's string value is read in HebCardContentMapper
         * and parsed by MerchantRatingType.fromValue.
         */
        override val key: String = "emo-5101-ratings-on-merchant-cards"

        override val shortLogName: String = "emo-5101"
    }
}
