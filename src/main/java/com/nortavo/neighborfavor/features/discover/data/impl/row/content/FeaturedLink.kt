/*
 * Describes a featured link card shown under a section header, with texts, an image and a tap
 * action supplied by the caller.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.CardContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.SectionWithHeader
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

data class FeaturedLink(
    override val key: String,
    override val headerTitle: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    override val clickAction: DiscoverClickActionData
) : DisplayRowContent, SectionWithHeader, AnalyticsContent, CardContent, ClickableElement {

    /**
     * FeaturedMerchant has the same FEATURED value, so code that tells the two apart must check
     * the class, not this value.
     */
    override val type = DiscoverType.FEATURED

}
