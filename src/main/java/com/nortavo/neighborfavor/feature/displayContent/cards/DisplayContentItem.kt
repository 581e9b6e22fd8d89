/*
 * Sets out the common base of every display card: a discover type and a destination.
 */
package com.nortavo.neighborfavor.feature.displayContent.cards

import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.feature.displayContent.content.Destination

import java.io.Serializable

/**
 * This class serves as 1 item to display.
 */
abstract class DisplayContentItem : Serializable {
    abstract val type: DiscoverType
    /**
     * This is nullable for HeaderCard, while the other cards narrow it to non-null.
     */
    abstract val destination: Destination?
}
