/*
 * Holds one hero card for the discover screen: image, texts, a colour set and a tap action, fixed
 * to the HERO row type. The same object serves both the data-layer row interfaces and the UI hero
 * interface, so the renderer can take it without a mapping step.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType
import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.CardContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

/**
 * The UI interface has the same simple name as this class, so it is written fully qualified in the
 * supertype list.
 */
data class DynamicHeroContent(
    override val key: String,
    override val imageUrl: String,
    override val title: String,
    override val eyebrow: String,
    override val caption: String,
    override val callToAction: String,
    override val colors: DynamicHeroColors,
    val heroType: DynamicHeroType,
    override val clickAction: DiscoverClickActionData,
) : DisplayRowContent, com.nortavo.neighborfavor.features.discover.ui.heroes.api.DynamicHeroContent, AnalyticsContent, CardContent, ClickableElement {

    override val type = DiscoverType.HERO

    data class DynamicHeroColors(
        override val background: Int,
        override val eyebrowText : Int,
        override val titleText : Int,
        override val captionText : Int,
        override val callToActionText : Int,
    ) : com.nortavo.neighborfavor.features.discover.ui.heroes.api.DynamicHeroColors

}
