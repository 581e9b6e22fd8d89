/*
 * Holds the data for a header row. The image and destination default to null, so a header can be
 * built from its type and title alone. Equality covers all four properties.
 */
package com.nortavo.neighborfavor.feature.displayContent.cards

import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.feature.displayContent.content.Destination

/**
 * No HEADER spotlight becomes a HeaderCard in the transformer, which skips them.
 */
class HeaderCard(override val type: DiscoverType,
                 val title: String?,
                 val imageUrl: String? = null,
                 override val destination: Destination? = null) : DisplayContentItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderCard) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (destination != other.destination) return false

        return true
    }

    /**
     * Unlike the other cards, the destination may be null here, and it then adds 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeaderCard(type=$type, title=$title, imageUrl=$imageUrl, destination=$destination)"
    }
}
