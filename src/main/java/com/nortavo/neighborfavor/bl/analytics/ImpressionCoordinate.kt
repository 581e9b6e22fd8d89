package com.nortavo.neighborfavor.bl.analytics

/**
 * An impression coordinate for a given row
 * @property verticalPosition the vertical position in the discover screen (where the row is located)
 * @property relativePosition the relative position of the row within the screen
 */
class ImpressionCoordinate(
    private val verticalPosition: Int,
    private val relativePosition: Int,
) {
    /**
     * Value equality on both positions lets coordinates serve as set or map keys. Keep equals and
     * hashCode in step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImpressionCoordinate) return false
        if (verticalPosition != other.verticalPosition) return false
        return relativePosition == other.relativePosition
    }

    /**
     * Int.hashCode is the value itself, so (2, 3) hashes to 2*31+3 = 65. (0, 65) also hashes to 65
     * but is not equal.
     */
    override fun hashCode(): Int = verticalPosition.hashCode() * 31 + relativePosition.hashCode()

    override fun toString(): String =
        "ImpressionCoordinate(verticalPosition=$verticalPosition, relativePosition=$relativePosition)"
}
