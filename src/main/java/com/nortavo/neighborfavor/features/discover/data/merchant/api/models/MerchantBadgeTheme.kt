/*
 * The three color themes that a MerchantBadge can carry.
 */
package com.nortavo.neighborfavor.features.discover.data.merchant.api.models

enum class MerchantBadgeTheme {
    BLUE,
    GREEN,
    GOLD;
}
