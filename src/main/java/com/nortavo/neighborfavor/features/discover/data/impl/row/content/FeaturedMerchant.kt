/*
 * Describes a featured merchant card whose header title, and by default its tap action, are both
 * taken from the wrapped merchant content.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.CardContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.SectionWithHeader
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

data class FeaturedMerchant(
    override val key: String,
    val merchantContent: MerchantContent,
    override val clickAction: DiscoverClickActionData
) : DisplayRowContent, SectionWithHeader, AnalyticsContent, CardContent, ClickableElement {

    override val type = DiscoverType.FEATURED

    /**
     * Builds the tap action from the merchant itself: a MerchantClickData carrying the same
     * merchantContent and the FEATURED element type.
     */
    constructor(key: String, merchantContent: MerchantContent): this(key, merchantContent, DiscoverClickActionData.MerchantClickData(merchantContent, DiscoverType.FEATURED.elementType))

    /**
     * Read through on each access, so it always matches the merchant content passed in.
     */
    override val headerTitle get() = merchantContent.headerTitle

}
