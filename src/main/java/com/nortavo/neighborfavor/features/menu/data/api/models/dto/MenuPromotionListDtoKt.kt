/*
 * Maps a promotion DTO to a response subtype chosen by exact match on its type string and passes
 * id, name and path through. Any other type, including a different letter case, yields Unknown and
 * drops those values.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.dto

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuPromotionListResponse

internal fun MenuPromotionListDto.toModel(): MenuPromotionListResponse =
    when (type) {
        "POPULAR_ITEMS" -> MenuPromotionListResponse.PopularItems(id, name, path)
        "ADD_ONS" -> MenuPromotionListResponse.AddOnItems(id, name, path)
        "BUY_IT_AGAIN" -> MenuPromotionListResponse.BuyItAgainList(id, name, path)
        "FEATURED_LISTS" -> MenuPromotionListResponse.FeaturedItems(id, name, path)
        else -> MenuPromotionListResponse.Unknown
    }
