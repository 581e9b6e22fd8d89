/*
 * Supplies a fixed list of five sample promotions, two discounts and three incentives, for use in
 * tests.
 */
package com.nortavo.neighborfavor.data.promo.api

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object PromotionFakes {

    /**
     * This is a getter, not a stored value, so each read builds a new persistent list. The three
     * incentive entries cover the progress cases the mapper tells apart: null progress, 0.66
     * flagged in progress, and 1f flagged not in progress. A dollar sign followed by a digit is
     * not a Kotlin template, so texts like $15 stay literal.
     */
    val TEST_PROMOTIONS: ImmutableList<Promotion>
        get() = persistentListOf(
        Promotion("1", "50% off when you spend $15+","",
            "Get 50% off your entire order when you spend at least $15!", "8/19/25",
            "Applied", PromoType.DISCOUNT, false, PromoMetaData(),
        ),
        Promotion("2", "$5 off when you spend $20+", "", "Get $5 off your entire order " +
                "when you spend $20+ at Maple Street Grill!", "", "Applied", PromoType.DISCOUNT, true,
            PromoMetaData(),
        ),
        Promotion("3", "$10 off when you spend $50+", "", "Get $10 off when " +
                "you add $29 more to your order!", "8/23/25", "Add $29.00 to activate",
            PromoType.INCENTIVE, false, PromoMetaData(), null, false,
        ),
        Promotion("4", "$5 off when you spend $30+", "", "Get $5 off when " +
                "you add $10 more to your order!", "8/21/25", "Add $10.00 to activate",
            PromoType.INCENTIVE, false, PromoMetaData(), 0.66f, true,
        ),
        Promotion("5", "Free delivery on orders $25+", "",
            "Get free delivery on this order!", "8/22/25", "Add $25.00 to activate",
            PromoType.INCENTIVE, true, PromoMetaData(), 1f, false,
        ),
    )

}
