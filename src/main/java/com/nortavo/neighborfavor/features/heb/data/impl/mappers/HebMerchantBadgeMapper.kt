/*
 * Converts an optional badge DTO into the domain MerchantBadge. A missing badge becomes
 * MerchantBadge.EMPTY instead of null, so callers always receive a badge object.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.mappers

import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantBadge
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantBadgeTheme
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebMerchantBadgeDto
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebMerchantBadgeThemeDto

internal class HebMerchantBadgeMapper {

    operator fun invoke(merchantBadgeDto: HebMerchantBadgeDto?): MerchantBadge {
        return if (merchantBadgeDto != null) {
            MerchantBadge(
                text = merchantBadgeDto.text,
                theme = getBadgeTheme(merchantBadgeDto),
            )
        } else {
            MerchantBadge.EMPTY
        }
    }

    private fun getBadgeTheme(dto: HebMerchantBadgeDto): MerchantBadgeTheme {
        // This when has no else branch and is used as an expression, so it must cover every DTO
        // theme. Adding a theme to HebMerchantBadgeThemeDto stops this compiling until a mapping
        // is added.
        return when (dto.theme) {
            HebMerchantBadgeThemeDto.blue -> MerchantBadgeTheme.BLUE
            HebMerchantBadgeThemeDto.green -> MerchantBadgeTheme.GREEN
            HebMerchantBadgeThemeDto.gold -> MerchantBadgeTheme.GOLD
        }
    }
}
