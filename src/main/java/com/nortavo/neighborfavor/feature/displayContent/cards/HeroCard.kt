/*
 * Holds the data for a hero spotlight card: a title, a background image URL and the destination
 * resolved from the spotlight's target type. Equality and hashing are value-based.
 */
package com.nortavo.neighborfavor.feature.displayContent.cards

import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.feature.displayContent.content.Destination

class HeroCard(override val type: DiscoverType,
               val title: String?,
               val imageUrl: String?,
               override val destination: Destination)
    : DisplayContentItem() {

    /**
     * Only another HeroCard can compare equal, even if an ActionCard holds the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeroCard) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (destination != other.destination) return false

        return true
    }

    /**
     * Follows the field order of equals, and null title or image adds 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + destination.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeroCard(type=$type, title=$title, imageUrl=$imageUrl, destination=$destination)"
    }
}
