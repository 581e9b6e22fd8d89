/*
 * Turns a promotion-list DTO into a scrollable menu list. The DTO's converted model is used only
 * to decide whether the type is supported. The list's id and name are then taken straight from the
 * DTO, and its path is wrapped as the link from which the use case loads the items. Unsupported
 * types are handed to the use case's unsupported-promotion logging.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.dto.MenuPromotionListDto
import com.nortavo.neighborfavor.features.menu.data.api.models.dto.toModel
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuPromotionListResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse

/**
 * Maps a [MenuPromotionListDto] to a [MenuScrollableList] component.
 *
 * Converts the DTO into a [MenuPromotionListResponse], then handles each supported type
 * (PopularItems, FeaturedItems, BuyItAgainList) by delegating to
 * [MenuUseCaseImpl.processMenuScrollableList].
 *
 * Any other type is passed to [MenuUseCaseImpl.logUnsupportedPromotion].
 */
internal class PromotionListToScrollable(
    private val promotionResponse: MenuPromotionListDto,
    private val useCase: MenuUseCaseImpl,
    private val menuOverview: MenuOverviewResponse,
    private val overrides: MenuOverrideResponse?,
) {
    suspend operator fun invoke(): MenuScrollableList? {
        // The converted model is never passed on. It serves only as the subject of the type check
        // below.
        val promotionListResponse = promotionResponse.toModel()
        val name = promotionResponse.name
        // The link is always a PathLink built from the DTO's path, whatever the list type. This
        // means all three supported types load their items the same way.
        val link =
            PromotionLinkResponse.PathLink(
                promotionResponse.path,
            )

        // Popular, featured and buy-it-again lists share a single call. Their types lead to no
        // difference in the arguments.
        return when (promotionListResponse) {
            is MenuPromotionListResponse.PopularItems,
            is MenuPromotionListResponse.FeaturedItems,
            is MenuPromotionListResponse.BuyItAgainList,
            -> {
                useCase.processMenuScrollableList(
                    id = promotionResponse.id,
                    name = name,
                    link = link,
                    menuOverviewResponse = menuOverview,
                    menuOverrideResponse = overrides,
                )
            }

            else -> {
                // Whatever logUnsupportedPromotion returns becomes this method's result.
                useCase.logUnsupportedPromotion(promotionResponse)
            }
        }
    }
}
