/*
 * Holds the merchant list returned by the franchise merchant lookup.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto

data class FranchiseResponse(
    val merchants: List<MerchantDto>,
)
