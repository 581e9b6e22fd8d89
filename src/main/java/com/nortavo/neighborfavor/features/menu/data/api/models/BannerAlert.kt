/*
 * Holds the text and icon shown for a banner alert, together with the callback to run when the
 * banner is clicked.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models

data class BannerAlert(
    val description: String,
    val icon: String,
    val onClick: () -> Unit
) {
    // Equality only looks at the displayed content, not at the click handler.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAlert) return false
        if (description != other.description) return false
        if (icon != other.icon) return false
        return true
    }

    /**
     * Combines only description and icon, so banners that are equal under equals above also share
     * a hash code.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }
}
