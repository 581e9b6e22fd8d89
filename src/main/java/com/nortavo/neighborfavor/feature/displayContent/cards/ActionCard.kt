/*
 * Holds the data for a featured spotlight card: title, subtitle, image URL, button text, a
 * featured-merchant flag and a destination. Equality and hashing use all seven properties, so two
 * cards built from the same spotlight compare equal.
 */
package com.nortavo.neighborfavor.feature.displayContent.cards

import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.feature.displayContent.content.Destination

class ActionCard(override val type: DiscoverType,
                 val title: String?,
                 val subtitle: String?,
                 val imageUrl: String?,
                 val button: String?,
                 val isFeaturedMerchant: Boolean?,
                 override val destination: Destination) : DisplayContentItem() {

    /**
     * The same instance returns true at once. Otherwise every property must match, and the
     * destination is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ActionCard) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (imageUrl != other.imageUrl) return false
        if (button != other.button) return false
        if (isFeaturedMerchant != other.isFeaturedMerchant) return false
        if (destination != other.destination) return false

        return true
    }

    /**
     * Folds the same seven properties, in the same order as equals, with the multiplier 31. A null
     * property adds 0, so cards that are equal always hash alike; overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (isFeaturedMerchant?.hashCode() ?: 0)
        result = 31 * result + destination.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionCard(type=$type, title=$title, subtitle=$subtitle, imageUrl=$imageUrl, " +
                "button=$button, isFeaturedMerchant=$isFeaturedMerchant, destination=$destination)"
    }
}
