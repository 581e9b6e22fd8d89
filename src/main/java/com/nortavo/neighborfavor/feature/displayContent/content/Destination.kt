/*
 * Shared contract for card targets: each one exposes the DiscoverTarget type it leads to.
 */
package com.nortavo.neighborfavor.feature.displayContent.content

import com.nortavo.neighborfavor.model.DiscoverTarget

interface Destination {
    val type: DiscoverTarget
}
