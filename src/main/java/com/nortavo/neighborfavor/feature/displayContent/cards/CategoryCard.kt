/*
 * Holds the data for one category tile: a title, an image and a CategoryDestination that already
 * carries the category. Equality covers all four properties.
 */
package com.nortavo.neighborfavor.feature.displayContent.cards

import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.feature.displayContent.content.CategoryDestination

/**
 * The destination is narrowed to CategoryDestination, so code holding a CategoryCard can reach the
 * category without a cast.
 */
class CategoryCard(override val type: DiscoverType,
                   val title: String?,
                   val imageUrl: String?,
                   override val destination: CategoryDestination)
    : DisplayContentItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryCard) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (destination != other.destination) return false

        return true
    }

    /**
     * Uses the same properties as equals, and null title or image adds 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + destination.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryCard(type=$type, title=$title, imageUrl=$imageUrl, destination=$destination)"
    }
}
