/*
 * Bundles the title, eyebrow, CTA text, click action and theme of a header row as
 * DisplayRowContent.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentTheme
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

data class SuperHeaderContent(
    val title: String,
    val eyebrow: String,
    val cta: String,
    val clickAction: DiscoverClickActionData,
    val theme: CarouselContentTheme
): DisplayRowContent {
    /**
     * Declared in the body, so every instance gets HEADER and the generated equals, hashCode, copy
     * and toString ignore it.
     */
    override val type: DiscoverType = DiscoverType.HEADER
}

/*
* Title
* Eyebrow
* CTAText
* clickAction
 */
