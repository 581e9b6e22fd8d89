/*
 * Converts one promotion response into a menu component, choosing the kind from the first content
 * entry. For hero and mini-hero promotions, each matching entry is processed through the use
 * case's processHeroContent, launched in the caller's scope. The results are awaited together, and
 * entries that produced null are dropped. A promotional list delegates to the use case's
 * scrollable-list processing with that entry's id, title and link. Anything else is passed to the
 * use case's unsupported-promotion logging.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuComponent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroList
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuPromotionResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionContentResponse
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

/**
 * Maps a [MenuPromotionResponse] to the appropriate [MenuComponent].
 *
 * Dispatches based on the type of the first promotion content:
 * - [PromotionContentResponse.HeroContentResponse] → [MenuDynamicHeroList] of full hero images
 * - [PromotionContentResponse.PromotionalListResponse] → [MenuScrollableList]
 * - [PromotionContentResponse.MiniHeroContentResponse] → [MenuDynamicHeroList] of compact heroes
 * - Unsupported or missing content → passed to [MenuUseCaseImpl.logUnsupportedPromotion]
 *
 * When no hero content could be built, no [MenuDynamicHeroList] is returned (null).
 */
internal class PromotionToComponent(
    private val promotionResponse: MenuPromotionResponse,
    private val useCase: MenuUseCaseImpl,
    private val menuOverview: MenuOverviewResponse,
    private val overrides: MenuOverrideResponse?,
) {
    suspend operator fun invoke(scope: CoroutineScope): MenuComponent? {
        // Only the first entry chooses the branch. For example, content [Hero, PromotionalList,
        // Hero] takes the hero branch, keeps the two heroes and ignores the list. Empty content
        // gives null here and falls to the else branch.
        return when (promotionResponse.content.firstOrNull()) {
            is PromotionContentResponse.HeroContentResponse -> {
                // Entries whose type differs from the first are filtered out, not reported.
                promotionResponse.content
                    .filterIsInstance<PromotionContentResponse.HeroContentResponse>()
                    .map { content ->
                        with(useCase) {
                            // processHeroContent is an extension on CoroutineScope within the use
                            // case, and its results are awaited with awaitAll. All heroes are
                            // therefore started before any is awaited, and the output keeps
                            // content order. No hero type is given, so the parameter's default in
                            // processHeroContent applies.
                            scope.processHeroContent(
                                content.id,
                                content.details,
                                content.link,
                                menuOverview = menuOverview,
                                overrides = overrides,
                            )
                        }
                    }.awaitAll()
                    .filterNotNull()
                    .toImmutableList()
                    .let {
                        // If every hero yields null, for example three landing-page heroes with
                        // the debug flag off, the list is empty and null is returned instead of an
                        // empty component.
                        MenuDynamicHeroList(it).takeIf { _ -> it.isNotEmpty() }
                    }
            }
            is PromotionContentResponse.PromotionalListResponse -> {
                // This re-reads the element the when already matched on, so the cast below
                // succeeds on it. Only this first list entry is used, and any later entries are
                // ignored.
                val content = promotionResponse.content.firstOrNull() ?: return null
                val promotionalList = content as PromotionContentResponse.PromotionalListResponse
                useCase.processMenuScrollableList(
                    id = promotionalList.id,
                    name = promotionalList.config.title,
                    link = promotionalList.link,
                    menuOverviewResponse = menuOverview,
                    menuOverrideResponse = overrides,
                )
            }

            is PromotionContentResponse.MiniHeroContentResponse -> {
                promotionResponse.content
                    .filterIsInstance<PromotionContentResponse.MiniHeroContentResponse>()
                    .map { content ->
                        with(useCase) {
                            // Mini heroes pass DynamicHeroType.MINI explicitly. This is the only
                            // difference from the full-hero branch.
                            scope.processHeroContent(
                                content.id,
                                content.details,
                                content.link,
                                DynamicHeroType.MINI,
                                menuOverview = menuOverview,
                                overrides = overrides,
                            )
                        }
                    }.awaitAll()
                    .filterNotNull()
                    .toImmutableList()
                    .let {
                        // As with full heroes, an empty result becomes null.
                        MenuDynamicHeroList(it).takeIf { _ -> it.isNotEmpty() }
                    }
            }

            else -> {
                // This branch is reached both by unsupported content types and by empty content.
                // Whatever the logging call returns becomes the result.
                useCase.logUnsupportedPromotion(promotionResponse)
            }
        }
    }
}
