/*
 * Two delivery-fee text colors, with an extension property that is true only for GREEN.
 */
package com.nortavo.neighborfavor.features.discover.data.merchant.api.models

enum class DeliveryFeeTextColor {
    GRAY,
    GREEN;
}

val DeliveryFeeTextColor.isGreen: Boolean
    get() = this == DeliveryFeeTextColor.GREEN
