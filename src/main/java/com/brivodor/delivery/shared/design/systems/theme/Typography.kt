/*
 * Holds the fourteen text styles the theme hands out. h1, h2 and tiny are private, so outside code
 * cannot read them, yet all fourteen still count in equals, hashCode and toString. The three
 * overrides list the fields in one order, so a new style must be added to each of them to keep
 * equal objects hashing alike.
 */
package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.ui.text.TextStyle

public class Typography(
    private val h1: TextStyle,
    private val h2: TextStyle,
    public val h3: TextStyle,
    public val h3Brand: TextStyle,
    public val h4: TextStyle,
    public val h5: TextStyle,
    public val h6: TextStyle,
    public val title: TextStyle,
    public val body: TextStyle,
    public val bodyBold: TextStyle,
    public val caption: TextStyle,
    public val captionBold: TextStyle,
    private val tiny: TextStyle,
    public val antonTitle: TextStyle,
) {
    /**
     * After the identity shortcut, compares every style pair with TextStyle's own equality and
     * returns false at the first mismatch. An instance therefore equals only another Typography
     * whose fourteen styles are all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false

        if (h1 != other.h1) return false
        if (h2 != other.h2) return false
        if (h3 != other.h3) return false
        if (h3Brand != other.h3Brand) return false
        if (h4 != other.h4) return false
        if (h5 != other.h5) return false
        if (h6 != other.h6) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (bodyBold != other.bodyBold) return false
        if (caption != other.caption) return false
        if (captionBold != other.captionBold) return false
        if (tiny != other.tiny) return false
        if (antonTitle != other.antonTitle) return false

        return true
    }

    /**
     * Folds the fields in with the multiplier 31, letting Int arithmetic wrap on overflow. For two
     * fields with hashes a and b it yields 31 * a + b, so the same styles placed in swapped fields
     * usually hash differently.
     */
    override fun hashCode(): Int {
        var result = h1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h3Brand.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + bodyBold.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + captionBold.hashCode()
        result = 31 * result + tiny.hashCode()
        result = 31 * result + antonTitle.hashCode()
        return result
    }

    /**
     * Prints the private styles too, so the text shows every field even though h1, h2 and tiny
     * cannot be read from outside.
     */
    override fun toString(): String =
        "Typography(" +
            "h1=$h1, " +
            "h2=$h2, " +
            "h3=$h3, " +
            "h3Brand=$h3Brand, " +
            "h4=$h4, " +
            "h5=$h5, " +
            "h6=$h6, " +
            "title=$title, " +
            "body=$body, " +
            "bodyBold=$bodyBold, " +
            "caption=$caption, " +
            "captionBold=$captionBold, " +
            "tiny=$tiny, " +
            "antonTitle=$antonTitle" +
            ")"
}
