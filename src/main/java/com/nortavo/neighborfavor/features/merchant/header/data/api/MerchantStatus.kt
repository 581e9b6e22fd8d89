/*
 * Merchant availability level, held by LocationContentState.Content as merchantStatus.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

enum class MerchantStatus {
    OPEN,
    CURRENTLY_UNAVAILABLE,
    WARNING
}
