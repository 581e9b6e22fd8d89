package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

/**
 * base representation of a section that can be shown, identified by its [DiscoverType].
 */
interface DisplayRowContent {
    val type: DiscoverType
}
