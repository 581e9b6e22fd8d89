/*
 * Maps the delivery-fee text color onto the shared DeliveryFeeTextColor, with GREY becoming GRAY.
 * The exhaustive when forces a new branch for any added DTO color.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.mappers

import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.DeliveryFeeTextColor
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebDeliveryFeeDto

internal class HebMerchantDeliveryTextColorMapper {

    operator fun invoke(textColor: HebDeliveryFeeDto.TextColor): DeliveryFeeTextColor {
        return when (textColor) {
            HebDeliveryFeeDto.TextColor.GREY -> DeliveryFeeTextColor.GRAY
            HebDeliveryFeeDto.TextColor.GREEN -> DeliveryFeeTextColor.GREEN
        }
    }
}
