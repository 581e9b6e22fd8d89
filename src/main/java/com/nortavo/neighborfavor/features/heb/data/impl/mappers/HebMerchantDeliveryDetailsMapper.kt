/*
 * Builds MerchantDeliveryDetails from a delivery-fee DTO and an optional badge DTO. The fee text
 * passes through unchanged, while text color and badge conversion go to their own mappers.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.mappers

import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantDeliveryDetails
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebDeliveryFeeDto
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebMerchantBadgeDto

internal class HebMerchantDeliveryDetailsMapper(
    private val badgeMapper: HebMerchantBadgeMapper,
    private val colorMapper: HebMerchantDeliveryTextColorMapper,
) {

    operator fun invoke(
        deliveryFeeDto: HebDeliveryFeeDto,
        merchantBadgeDto: HebMerchantBadgeDto?,
    ): MerchantDeliveryDetails {
        return MerchantDeliveryDetails(
            deliveryFee = deliveryFeeDto.displayDeliveryFee,
            shouldShowFavorGoldLogo = deliveryFeeDto.isLoyalty,
            deliveryTextColor = colorMapper(deliveryFeeDto.textColor),
            merchantBadge = badgeMapper(merchantBadgeDto),
        )
    }
}
