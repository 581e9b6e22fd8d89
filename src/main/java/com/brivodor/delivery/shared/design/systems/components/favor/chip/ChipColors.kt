/*
 * Holds the six colors a chip uses for its container and its content in the normal, disabled and
 * unselected states. Equality and hashing are based on these values, so two instances built from
 * the same colors compare equal and hash alike even when they are separate objects.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.chip

import androidx.compose.ui.graphics.Color

class ChipColors(
    val containerColor: Color,
    val containerColorDisabled: Color,
    val containerColorUnselected: Color,
    val contentColor: Color,
    val contentColorDisabled: Color,
    val contentColorUnselected: Color,
) {

    /**
     * Returns true at once for the same instance. Otherwise it compares the six colors in turn and
     * returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipColors) return false
        if (containerColor != other.containerColor) return false
        if (containerColorDisabled != other.containerColorDisabled) return false
        if (containerColorUnselected != other.containerColorUnselected) return false
        if (contentColor != other.contentColor) return false
        if (contentColorDisabled != other.contentColorDisabled) return false
        if (contentColorUnselected != other.contentColorUnselected) return false
        return true
    }

    /**
     * Folds the six color hashes together in declaration order, multiplying by 31 at each step.
     * Instances that are equal under equals therefore always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = result * 31 + containerColorDisabled.hashCode()
        result = result * 31 + containerColorUnselected.hashCode()
        result = result * 31 + contentColor.hashCode()
        result = result * 31 + contentColorDisabled.hashCode()
        result = result * 31 + contentColorUnselected.hashCode()
        return result
    }

    override fun toString(): String =
        "ChipColors(containerColor=$containerColor, containerColorDisabled=$containerColorDisabled, " +
            "containerColorUnselected=$containerColorUnselected, contentColor=$contentColor, " +
            "contentColorDisabled=$contentColorDisabled, contentColorUnselected=$contentColorUnselected)"
}
