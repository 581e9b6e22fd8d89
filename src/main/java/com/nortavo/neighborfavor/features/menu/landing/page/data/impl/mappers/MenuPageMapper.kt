package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.mappers

import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.LandingPagePromotion
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.MenuPage
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.MenuPageHeaders
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.PromotionLink
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.PromotionSection
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses.LandingPromotionContentResponse
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses.LandingPromotionLinkResponse
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses.MenuPageResponse

fun MenuPageResponse.toDomain(): MenuPage {
    // A null promotions list becomes empty. In each section, null and Unknown contents are
    // removed, and any section left with no contents is filtered out. For example, contents [null,
    // Unknown, Bubbles] keep one entry, while [Unknown] removes the whole section.
    return MenuPage(
        id = id,
        headers = headers.let {
            MenuPageHeaders(
                name = it.name,
                description = it.description,
                headerImage = it.headerImage,
            )
        },
        promotions = promotions.orEmpty()
            .map { section ->
                PromotionSection(
                    title = section.title,
                    contents = section.contents.mapNotNull { contentOrNull ->
                        contentOrNull?.toDomainOrNull()
                    },
                )
            }.filterNot { it.contents.isEmpty() },
    )
}

private fun LandingPromotionContentResponse.toDomainOrNull(): LandingPagePromotion? {
    return when (this) {
        is LandingPromotionContentResponse.Bubbles -> {
            LandingPagePromotion.Bubbles(
                id = id,
                link = link?.toDomainOrNull(),
                title = config.title,
                imageUrl = config.imageUrl,
            )
        }
        is LandingPromotionContentResponse.InlineItems -> {
            LandingPagePromotion.InlineItems(
                id = id,
                link = link?.toDomainOrNull(),
                title = config.title,
                numberOfItemsToDisplay = config.numberOfItemsToDisplay,
            )
        }
        LandingPromotionContentResponse.Unknown -> null
    }
}

private fun LandingPromotionLinkResponse.toDomainOrNull(): PromotionLink? {
    return when (this) {
        is LandingPromotionLinkResponse.ItemsEndpoint -> {
            PromotionLink(path, queryParams)
        }
        is LandingPromotionLinkResponse.Navigation -> {
            // Only ItemsEndpoint links carry query params; Navigation links are built from the
            // path alone.
            PromotionLink(path)
        }
        // An Unknown link leaves the promotion without a link; the promotion itself is kept.
        LandingPromotionLinkResponse.Unknown -> null
    }
}
