package com.nortavo.neighborfavor.features.order.details.ui.impl

/**
 * Indicates which drawer the ADD MENU tap originated from.
 */
enum class NavigationSource {

    /**
     * The ADD MENU action originated from the series zone.
     */
    SERIES,

    /**
     * The ADD MENU action originated from the instance zone.
     */
    INSTANCE
}
