/*
 * Wraps a single MerchantDto as the merchant field.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto

data class MerchantResponse(
    val merchant: MerchantDto,
)
