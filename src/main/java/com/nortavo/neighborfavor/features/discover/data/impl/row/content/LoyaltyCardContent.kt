/*
 * Holds the data for a loyalty card row: body text, an optional image, button title and deep link,
 * two colors, and click and caret flags. Every property has a private setter and the class takes
 * no constructor parameters, so values can only be assigned from inside the class. The equals,
 * hashCode and toString methods are written by hand over the same eight fields.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

class LoyaltyCardContent : DisplayRowContent {
    /**
     * Because body is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException, and so do equals, hashCode and toString, since all
     * three read it.
     */
    lateinit var body: String
        private set
    var imageUrl: String? = null
        private set
    var buttonTitle: String? = null
        private set
    var deepLink: DiscoverClickActionData? = null
        private set
    var backgroundColor: Int = 0
        private set
    var tintColor: Int = 0
        private set
    var isClickable: Boolean = false
        private set
    var showCaret: Boolean = false
        private set

    /**
     * Reading type before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var type: DiscoverType
        private set

    // The type is not part of equality, hash code or string form
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyCardContent) return false
        if (body != other.body) return false
        if (imageUrl != other.imageUrl) return false
        if (buttonTitle != other.buttonTitle) return false
        if (deepLink != other.deepLink) return false
        if (backgroundColor != other.backgroundColor) return false
        if (tintColor != other.tintColor) return false
        if (isClickable != other.isClickable) return false
        return showCaret == other.showCaret
    }

    override fun hashCode(): Int {
        // Starts from body and folds in each remaining field with factor 31, with null fields
        // adding 0, so objects that equals treats as equal get the same hash.
        var result = body.hashCode()
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (buttonTitle?.hashCode() ?: 0)
        result = result * 31 + (deepLink?.hashCode() ?: 0)
        result = result * 31 + backgroundColor.hashCode()
        result = result * 31 + tintColor.hashCode()
        result = result * 31 + isClickable.hashCode()
        result = result * 31 + showCaret.hashCode()
        return result
    }

    override fun toString(): String =
        "LoyaltyCardContent(body=$body, imageUrl=$imageUrl, buttonTitle=$buttonTitle, deepLink=$deepLink, " +
            "backgroundColor=$backgroundColor, tintColor=$tintColor, isClickable=$isClickable, showCaret=$showCaret)"
}
