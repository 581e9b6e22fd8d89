/*
 * Holds a pixel width and height read from the JSON keys pixelWidth and pixelHeight, with equality
 * based on both values.
 */
package com.sendbird.message.template.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class MetaData(
    @SerialName("pixelWidth")
    val pixelWidth: Int,
    @SerialName("pixelHeight")
    val pixelHeight: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaData) return false
        if (pixelWidth != other.pixelWidth) return false
        if (pixelHeight != other.pixelHeight) return false
        return true
    }

    /**
     * Combines both dimensions with the multiplier 31, so swapped values such as 100x200 and
     * 200x100 hash differently.
     */
    override fun hashCode(): Int {
        var result = pixelWidth.hashCode()
        result = 31 * result + pixelHeight.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetaData(pixelWidth=$pixelWidth, pixelHeight=$pixelHeight)"
    }
}
