/*
 * Models punch-card progress, earned against required punches, for a Discover row.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

data class PunchCardContent(
    val earnedPunches: Int,
    val requiredPunches: Int,
    val clickAction: DiscoverClickActionData,
): DisplayRowContent {
    /**
     * Declared in the body, so it is the same for every instance and is left out of equals and
     * copy.
     */
    override val type = DiscoverType.HIGHLIGHTED_HORIZONTAL_UNROLLED_CATEGORY
}
