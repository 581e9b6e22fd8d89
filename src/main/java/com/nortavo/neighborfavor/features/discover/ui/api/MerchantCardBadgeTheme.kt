/*
 * Fixed set of colour themes a merchant card badge can use.
 */
package com.nortavo.neighborfavor.features.discover.ui.api

enum class MerchantCardBadgeTheme {
    BLUE,
    GREEN,
    GOLD,
}
